/*
 * Declares the "camera" navigation destination: a singleton spec without arguments that renders
 * Camera.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.camera.Camera
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object CameraDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "camera"

  public override val route: String = baseRoute

  /**
   * DestinationScope is typed Unit because this destination carries no navigation arguments.
   */
  @Composable
  public override fun DestinationScope<Unit>.Content() {
    Camera()
  }

  /**
   * Returns this object as its own Direction, since no arguments need to be encoded.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "CameraDestination"
}
