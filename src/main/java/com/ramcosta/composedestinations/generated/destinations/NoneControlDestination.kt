/*
 * Registers NoneControl as a navigation destination that takes no arguments; the one object acts
 * as route, spec and Direction at once.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object NoneControlDestination : BaseRoute(), DirectionDestinationSpec {

    override val route: String = "none_control"

    override val baseRoute: String = "none_control"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        com.garbelio.mainTest.presenter.ui.control_room.NoneControl()
    }

    public operator fun invoke(): Direction = this

    /**
     * toString() returns the object name instead of the route, so logs show NoneControlDestination
     * rather than none_control.
     */
    override fun toString(): String = "NoneControlDestination"
}
