/*
 * Defines the argument-free light destination, whose route is its base route and whose Direction
 * is the object itself. Content renders Light with a ControlViewModel taken from the destination's
 * dependency container.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.control_room.Light
import com.garbelio.mainTest.presenter.viewModels.controlRoom.ControlViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object LightDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute: String = "light"

    override val route: String = baseRoute

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The container is built for this destination first, and require then looks up the
        // ControlViewModel in it by type before Light is shown.
        val dependenciesContainerBuilder = buildDependencies()
        Light(dependenciesContainerBuilder.require<ControlViewModel>())
    }

    override fun toString() = "LightDestination"
}
