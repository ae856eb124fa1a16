/*
 * Declares the scenario screen as a navigation destination with no arguments and no dependencies,
 * so its Content only draws Scenario.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.scenario.Scenario
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object ScenarioDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "scenario"
    /**
     * With no arguments, the route is just "scenario".
     */
    override val route = baseRoute
    @Composable
    override fun DestinationScope<Unit>.Content() {
        Scenario()
    }

    /**
     * Returning the object itself lets callers navigate with ScenarioDestination().
     */
    operator fun invoke(): Direction = this
}
