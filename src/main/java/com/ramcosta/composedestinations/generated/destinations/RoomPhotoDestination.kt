/*
 * Declares the room photo screen as a navigation destination with no arguments and no
 * dependencies, so its Content only draws RoomPhoto.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.photo_frame.RoomPhoto
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object RoomPhotoDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "room_photo"

    /**
     * With no arguments, the route is just "room_photo".
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RoomPhoto()
    }

    /**
     * Returning the object itself lets callers navigate with RoomPhotoDestination().
     */
    operator fun invoke(): Direction = this

}
