/*
 * Binds the fixed route curtain to the Curtain screen with no arguments. The object doubles as its
 * own Direction, so navigation needs no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Curtain
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object CurtainDestination: BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "curtain"

    override val route = baseRoute

    operator fun invoke(): Direction = this

    /**
     * The scope is typed with Unit because this destination carries no navigation arguments.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        Curtain()
    }

    override fun toString(): String {
        return "CurtainDestination"
    }
}
