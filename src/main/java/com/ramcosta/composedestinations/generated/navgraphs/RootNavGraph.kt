/*
 * Describes the top-level navigation graph: the home, lock and main screens under the route
 * "root", with fading transitions. It has the same shape as PhotoFrameNavGraph, whose screens live
 * in a separate graph with its own route.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.LockScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MainScreenDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

/**
 * Graph routed as "root", hosted by MainActivity. It opens at HomeScreen.
 */
public object RootNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    public override val route: String = "root"

    /**
     * HomeScreenDestination takes no arguments, as TypedRoute<Unit> requires of a start route.
     */
    public override val startRoute: TypedRoute<Unit> = HomeScreenDestination

    public override val defaultStartDirection: Direction =
        this.defaultStartDirection()

    public override val defaultTransitions: NavHostAnimatedDestinationStyle =
        DefaultFadingTransitions

    /**
     * Adding a top-level screen means adding its destination here.
     */
    public override val destinations: List<TypedDestinationSpec<*>> = listOf(
        HomeScreenDestination,
        LockScreenDestination,
        MainScreenDestination
    )

    /**
     * Prints the object's name rather than a default identity string.
     */
    override fun toString(): String = "RootNavGraph"
}
