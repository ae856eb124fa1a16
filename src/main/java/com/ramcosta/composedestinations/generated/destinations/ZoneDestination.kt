/*
 * Maps the route "zone" to the Zone composable; the destination carries no arguments, so the
 * singleton doubles as the Direction handed to navigation.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.music.Zone
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ZoneDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "zone"
    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content(
    ) {Zone(
        ) 
    }

    override fun toString(): String {
        // toString yields the object name rather than the route, so printing it shows
        // "ZoneDestination", not "zone".
        return "ZoneDestination"
    }
}
