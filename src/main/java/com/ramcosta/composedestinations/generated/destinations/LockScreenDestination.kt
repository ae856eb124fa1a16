/*
 * Declares the lock_screen destination with a fixed route and no arguments. invoke returns the
 * object itself as the Direction, and Content draws LockScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * Generated lock_screen destination.
 */
public object LockScreenDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "lock_screen"

  public override val route: String = baseRoute

  public operator fun invoke(): Direction = this

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    // The scope's destinationsNavigator is passed in, so LockScreen can navigate to other
    // destinations from inside itself.
    com.garbelio.mainTest.presenter.ui.lock_screen.LockScreen(
        destinationsNavigator,
    )
  }

  public override fun toString(): String = "LockScreenDestination"
}
