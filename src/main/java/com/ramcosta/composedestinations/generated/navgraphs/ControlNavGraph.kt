/*
 * Declares the "control" navigation graph as a singleton object that a navigation host can be
 * built from. It names the graph with a route string, fixes the screen shown first, applies fading
 * transitions between screens and lists the nine destinations the graph holds. Kotlin sets these
 * fields once, in the order written, when the object is first used. The navigation library reads
 * them when it sets up the host.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.DefaultFadingTransitions
import com.ramcosta.composedestinations.generated.destinations.ControlCameraDestination
import com.ramcosta.composedestinations.generated.destinations.ControlMusicDestination
import com.ramcosta.composedestinations.generated.destinations.CurtainDestination
import com.ramcosta.composedestinations.generated.destinations.IrrigationDestination
import com.ramcosta.composedestinations.generated.destinations.LightDestination
import com.ramcosta.composedestinations.generated.destinations.NoneControlDestination
import com.ramcosta.composedestinations.generated.destinations.SocketDestination
import com.ramcosta.composedestinations.generated.destinations.SplitDestination
import com.ramcosta.composedestinations.generated.destinations.ThermostatDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.spec.defaultStartDirection

public object ControlNavGraph : BaseRoute(), DirectionNavHostGraphSpec {
    /**
     * Route string that identifies this graph; it differs from "main" and "music" used by the
     * other graph objects.
     */
    public override val route: String = "control"

    /**
     * The start screen is typed with Unit arguments, so opening the graph needs no input.
     */
    public override val startRoute: TypedRoute<Unit> = NoneControlDestination

    /**
     * Kotlin runs property initializers top to bottom, so this helper runs only after startRoute
     * above has its value.
     */
    public override val defaultStartDirection: Direction =
        this.defaultStartDirection()

    public override val defaultTransitions: NavHostAnimatedDestinationStyle =
        DefaultFadingTransitions

    /**
     * The start route NoneControlDestination also appears in this list; a destination left out of
     * it is not part of this graph.
     */
    public override val destinations: List<TypedDestinationSpec<*>> = listOf(
        ControlCameraDestination,
        CurtainDestination,
        IrrigationDestination,
        LightDestination,
        ControlMusicDestination,
        NoneControlDestination,
        SocketDestination,
        SplitDestination,
        ThermostatDestination
    )

    /**
     * Returns a readable name for logs instead of the default class-name-and-hash text.
     */
    override fun toString(): String = "ControlNavGraph"
}
