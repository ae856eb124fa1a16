/*
 * Defines the "music" graph, which opens on ListMusicDestination, uses the shared fading
 * transitions and holds four destinations. EditPlayListDestination is one of them, and its
 * arguments can be written into a SavedStateHandle by the navargs helper.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.EditPlayListDestination
import com.ramcosta.composedestinations.generated.destinations.ListMusicDestination
import com.ramcosta.composedestinations.generated.destinations.PlayListDestination
import com.ramcosta.composedestinations.generated.destinations.ZoneDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

public object MusicNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    public override val route: String = "music"

    /**
     * Entering this graph shows ListMusicDestination, which takes no arguments.
     */
    public override val startRoute: TypedRoute<Unit> = ListMusicDestination

    public override val defaultStartDirection: Direction =
        this.defaultStartDirection()

    public override val defaultTransitions: NavHostAnimatedDestinationStyle =
        DefaultFadingTransitions

    /**
     * Only the start route is constrained to Unit arguments, so other entries such as
     * EditPlayListDestination may carry arguments.
     */
    public override val destinations: List<TypedDestinationSpec<*>> = listOf(
        EditPlayListDestination,
        ListMusicDestination,
        PlayListDestination,
        ZoneDestination
    )

    /**
     * Fixed name for log output.
     */
    override fun toString(): String = "MusicNavGraph"
}
