/*
 * Declares the argument-free "split" destination; navigating uses the singleton itself as the
 * Direction, and rendering calls the Split composable with no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Split
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SplitDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "split"
    override val route: String = baseRoute

    /**
     * Calling SplitDestination() returns this same object, so every navigation request shares one
     * instance.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {Split(
        ) 
    }

    override fun toString(): String {
        return "SplitDestination"
    }
}
