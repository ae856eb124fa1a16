/*
 * Registers the music page as a navigation destination that takes no arguments, and its Content()
 * draws MusicPage inside the DestinationScope.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object MusicPageDestination : BaseRoute(), DirectionDestinationSpec {

    override val route: String = "music_page"

    override val baseRoute: String = "music_page"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        com.garbelio.mainTest.presenter.ui.music.MusicPage()
    }

    /**
     * invoke() returns the object itself, so MusicPageDestination() serves as a Direction for
     * navigate calls with no arguments to build.
     */
    public operator fun invoke(): Direction = this

    override fun toString(): String = "MusicPageDestination"
}
