/*
 * Declares the top-level "main" graph in the same shape as the other graph objects: a route, a
 * start screen, fading transitions and a fixed list of fourteen destinations. Because it is an
 * object, its fields are set once on first access and shared by every place that uses it. Changing
 * the set of screens reachable in this graph means editing the destination list here.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.AboutDestination
import com.ramcosta.composedestinations.generated.destinations.AppsDestination
import com.ramcosta.composedestinations.generated.destinations.CameraDestination
import com.ramcosta.composedestinations.generated.destinations.ControlRoomDestination
import com.ramcosta.composedestinations.generated.destinations.DoorPhoneDestination
import com.ramcosta.composedestinations.generated.destinations.IntercomDestination
import com.ramcosta.composedestinations.generated.destinations.LogDestination
import com.ramcosta.composedestinations.generated.destinations.MainHomeDestination
import com.ramcosta.composedestinations.generated.destinations.MultimediaRemoteDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPageDestination
import com.ramcosta.composedestinations.generated.destinations.PhotoFramePageDestination
import com.ramcosta.composedestinations.generated.destinations.ScenarioDestination
import com.ramcosta.composedestinations.generated.destinations.SecurityDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

public object MainNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    /**
     * Route key for this graph, distinct from "control" and "music".
     */
    public override val route: String = "main"

    /**
     * Opening this graph lands on MainHomeDestination, and its Unit type means the start needs no
     * arguments.
     */
    public override val startRoute: TypedRoute<Unit> = MainHomeDestination

    /**
     * This must stay below startRoute: initializers run in declaration order, and moving it above
     * would run the helper before startRoute is set.
     */
    public override val defaultStartDirection: Direction =
        this.defaultStartDirection()

    public override val defaultTransitions: NavHostAnimatedDestinationStyle =
        DefaultFadingTransitions

    /**
     * Each entry is a destination object registered in this graph. listOf keeps the order as
     * written, and the start route MainHomeDestination is included like any other entry.
     */
    public override val destinations: List<TypedDestinationSpec<*>> = listOf(
        AboutDestination,
        AppsDestination,
        CameraDestination,
        ControlRoomDestination,
        DoorPhoneDestination,
        MainHomeDestination,
        IntercomDestination,
        LogDestination,
        MultimediaRemoteDestination,
        MusicPageDestination,
        PhotoFramePageDestination,
        ScenarioDestination,
        SecurityDestination,
        SettingsDestination
    )

    /**
     * Fixed name for logging and debugging output.
     */
    override fun toString(): String = "MainNavGraph"
}
