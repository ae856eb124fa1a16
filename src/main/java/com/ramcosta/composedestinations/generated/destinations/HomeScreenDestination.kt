/*
 * Defines an argument-free destination whose route is just home_screen. Invoking it returns the
 * object itself as the Direction. Content renders HomeScreen with the navigator, so that screen
 * can move on to other destinations.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.home.HomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "home_screen"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(destinationsNavigator)
    }

    override fun toString() = "HomeScreenDestination"
}
