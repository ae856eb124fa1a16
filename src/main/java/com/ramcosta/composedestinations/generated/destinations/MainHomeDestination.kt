/*
 * Declares the main_home destination without navigation arguments. Its route is just the base
 * string, and invoking the object yields the object itself as the Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Generated main_home destination.
 */
public object MainHomeDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "main_home"

  public override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // MainHome is called without dependencies or a navigator, unlike the list destinations, which
    // resolve view models first.
    com.garbelio.mainTest.presenter.ui.home.main_all.MainHome(
    )
  }

  public override fun toString(): String = "MainHomeDestination"
}
