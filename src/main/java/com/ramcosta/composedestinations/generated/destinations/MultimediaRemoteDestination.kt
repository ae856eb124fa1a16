/*
 * Registers MultimediaRemote as a navigation destination that takes no arguments. The object is
 * its own route and Direction, and Content() draws the screen with no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object MultimediaRemoteDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * No arguments are added to the route, so route and baseRoute hold the same string.
     */
    override val route: String = "multimedia_remote"

    override val baseRoute: String = "multimedia_remote"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        com.garbelio.mainTest.presenter.ui.multimedia_remote.MultimediaRemote()
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "MultimediaRemoteDestination"
}
