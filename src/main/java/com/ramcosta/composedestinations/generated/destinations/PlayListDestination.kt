/*
 * Declares the play list screen as an argument-free navigation destination whose Content hands the
 * navigator and a MusicViewModel from the dependency container to PlayList.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.music.PlayList
import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object PlayListDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "play_list"

    /**
     * Without arguments, the full route is just "play_list".
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require looks up a MusicViewModel in these dependencies, so one must be supplied for
        // this screen to be built.
        val dependenciesContainerBuilder = buildDependencies()
        PlayList(
            destinationsNavigator,
            dependenciesContainerBuilder.require<MusicViewModel>()
        )
    }

    /**
     * Returns the object itself, so navigating with PlayListDestination() always uses the fixed
     * route.
     */
    operator fun invoke(): Direction = this

}
