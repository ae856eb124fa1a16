/*
 * Binds the fixed route "thermostat" to the Thermostat screen: the object is both the route spec
 * and its own Direction, and Content shows Thermostat without passing it anything.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Thermostat
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ThermostatDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "thermostat"
    /**
     * No arguments exist, so the full route is just the base string.
     */
    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {Thermostat(
        ) 
    }

    override fun toString(): String {
        return "ThermostatDestination"
    }
}
