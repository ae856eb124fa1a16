/*
 * Registers PhotoFramePage as a navigation destination that takes no arguments. The single object
 * is both its spec and its Direction, and Content() draws the page with no parameters.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object PhotoFramePageDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * The navigation graph matches on route; baseRoute holds the same string because no argument
     * placeholders follow it.
     */
    override val route: String = "photo_frame_page"

    override val baseRoute: String = "photo_frame_page"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        com.garbelio.mainTest.presenter.ui.photo_frame.PhotoFramePage()
    }

    public operator fun invoke(): Direction = this

    override fun toString(): String = "PhotoFramePageDestination"
}
