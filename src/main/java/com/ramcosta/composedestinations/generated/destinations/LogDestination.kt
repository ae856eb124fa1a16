/*
 * Declares the argument-free log destination. Its route is the plain base string, invoke hands
 * back the object as the Direction, and Content draws Log with no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Generated log destination.
 */
public object LogDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "log"

  public override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // Log receives neither a view model nor the navigator from this scope.
    com.garbelio.mainTest.presenter.ui.log.Log(
    )
  }

  public override fun toString(): String = "LogDestination"
}
