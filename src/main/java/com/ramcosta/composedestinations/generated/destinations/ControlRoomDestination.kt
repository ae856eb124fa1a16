/*
 * Registers the ControlRoom screen as a navigation destination with the fixed route control_room
 * and no arguments. The object itself serves as the Direction used to navigate there.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.ControlRoom
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ControlRoomDestination: BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "control_room"

    /**
     * The route equals baseRoute because no argument placeholders are appended.
     */
    override val route = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ControlRoom()
    }

    override fun toString(): String {
        return "ControlRoomDestination"
    }
}
