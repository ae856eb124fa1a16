/*
 * Describes the photo frame's navigation graph to the compose-destinations library: a NavHost
 * built from this object registers the four listed destinations under the route "photo_frame",
 * opens at ListPhotoDestination and animates between them with fades.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.AlbumDestination
import com.ramcosta.composedestinations.generated.destinations.EditAlbumDestination
import com.ramcosta.composedestinations.generated.destinations.ListPhotoDestination
import com.ramcosta.composedestinations.generated.destinations.RoomPhotoDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

/**
 * Graph routed as "photo_frame". EditAlbumDestination takes an optional "names" argument.
 */
public object PhotoFrameNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    public override val route: String = "photo_frame"

    /**
     * The start screen takes no arguments, as TypedRoute<Unit> requires, and is one of the listed
     * destinations.
     */
    public override val startRoute: TypedRoute<Unit> = ListPhotoDestination

    public override val defaultStartDirection: Direction =
        this.defaultStartDirection()

    public override val defaultTransitions: NavHostAnimatedDestinationStyle =
        DefaultFadingTransitions

    /**
     * A screen must be in this list to be reachable inside the graph; the order does not choose
     * the start screen.
     */
    public override val destinations: List<TypedDestinationSpec<*>> = listOf(
        AlbumDestination,
        EditAlbumDestination,
        ListPhotoDestination,
        RoomPhotoDestination
    )

    /**
     * Gives the object's name in logs instead of the default identity string.
     */
    override fun toString(): String = "PhotoFrameNavGraph"
}
