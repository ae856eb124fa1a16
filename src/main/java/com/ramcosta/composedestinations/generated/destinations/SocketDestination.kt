/*
 * A navigation destination with no arguments: its route is the fixed string "socket", the object
 * itself serves as the Direction to navigate with, and its content draws the Socket composable.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Socket
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SocketDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "socket"
    /**
     * With no arguments, no placeholders are appended to the base route.
     */
    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {Socket(
        ) 
    }

    override fun toString(): String {
        return "SocketDestination"
    }
}
