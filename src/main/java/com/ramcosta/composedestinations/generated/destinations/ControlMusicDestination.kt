/*
 * Registers the ControlMusic screen as a navigation destination under the fixed route
 * control_music, with no arguments. Navigating to the object itself, or to what invoke returns,
 * shows ControlMusic.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.ControlMusic
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ControlMusicDestination: BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "control_music"

    override val route = baseRoute

    /**
     * Returns the object itself, since a route without arguments needs no per-call Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ControlMusic()
    }

    override fun toString(): String {
        return "ControlMusicDestination"
    }
}
