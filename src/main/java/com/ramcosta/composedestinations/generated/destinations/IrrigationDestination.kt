/*
 * Registers the irrigation route with no arguments. Because route and base route are the same
 * string, invoke can return the object itself as its Direction. Content renders the Irrigation
 * screen with nothing passed in.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Irrigation
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object IrrigationDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "irrigation"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Irrigation()
    }

    override fun toString() = "IrrigationDestination"
}
