/*
 * Registers the main screen as a navigation destination that takes no arguments, and its Content()
 * draws MainScreen, passing it the scope's navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object MainScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val route: String = "main_screen"

    override val baseRoute: String = "main_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The navigator comes from DestinationScope and lets MainScreen make further navigation
        // calls; none of the other destinations here pass it anything.
        com.garbelio.mainTest.presenter.ui.main.MainScreen(
			destinationsNavigator
		)
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "MainScreenDestination"
}
