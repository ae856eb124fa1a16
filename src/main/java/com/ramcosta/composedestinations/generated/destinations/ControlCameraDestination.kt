/*
 * Declares the destination reached by the route "control_camera". The singleton carries no
 * arguments, renders ControlCamera and acts as its own Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.ControlCamera
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ControlCameraDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "control_camera"

  /**
   * With no arguments, route and baseRoute are the same string.
   */
  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    ControlCamera()
  }

  public operator fun invoke(): Direction = this

  /**
   * Makes printing the object show its name.
   */
  public override fun toString(): String = "ControlCameraDestination"
}
