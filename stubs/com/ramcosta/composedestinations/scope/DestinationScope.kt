// Stand-in for compose-destinations 2.x (not served here): what a destination's Content sees.
package com.ramcosta.composedestinations.scope

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * The library's scope also exposes the back stack entry and NavController; this one does not.
 */
class DestinationScope<T>(
    val navArgs: T,
    navController: NavHostController,
    private val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
) {
    val destinationsNavigator: DestinationsNavigator = navController.toDestinationsNavigator()

    /** Runs the host's builder and returns what it registered. */
    @Composable
    fun buildDependencies(): DestinationDependenciesContainer =
        DestinationDependenciesContainer().apply { dependenciesContainerBuilder() }
}
