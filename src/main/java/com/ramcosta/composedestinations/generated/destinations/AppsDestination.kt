/*
 * Declares the "apps" navigation destination as a singleton spec with no arguments, whose content
 * shows Apps.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.apps.Apps
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object AppsDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "apps"

  /**
   * The route takes no parameters, so it is just the base route "apps".
   */
  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    Apps()
  }

  /**
   * Lets AppsDestination() serve as the Direction passed to navigation.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AppsDestination"
}
