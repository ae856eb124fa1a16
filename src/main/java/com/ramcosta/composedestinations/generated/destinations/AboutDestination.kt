/*
 * Declares the navigation destination for the "about" screen: a singleton spec whose route takes
 * no arguments, whose content renders About, and which can be used directly as a Direction.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.about.About
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object AboutDestination : BaseRoute(), DirectionDestinationSpec {
  public override val baseRoute: String = "about"

  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    About()
  }

  /**
   * Returns the object itself, so AboutDestination() can be handed to a navigator without building
   * anything.
   */
  public operator fun invoke(): Direction = this

  public override fun toString(): String = "AboutDestination"
}
