// Stand-in for compose-destinations 2.x (not served here): hosts a graph spec on an androidx
// NavHost, one composable route per destination.
package com.ramcosta.composedestinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

@Composable
fun DestinationsNavHost(
    navGraph: DirectionNavHostGraphSpec,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit = {},
) {
    val style = navGraph.defaultTransitions
    NavHost(
        navController = navController,
        startDestination = navGraph.defaultStartDirection.route,
        modifier = modifier,
        route = navGraph.route,
        enterTransition = style.enterTransition,
        exitTransition = style.exitTransition,
    ) {
        // Each destination becomes one flat composable route; the library's host also builds
        // nested graphs and applies each destination's own style, which this stub skips.
        navGraph.destinations.forEach { destination ->
            composable(destination.route, destination.arguments) { entry ->
                @Suppress("UNCHECKED_CAST")
                Content(destination as TypedDestinationSpec<Any?>, entry, navController, dependenciesContainerBuilder)
            }
        }
    }
}

@Composable
private fun <T> Content(
    destination: TypedDestinationSpec<T>,
    entry: NavBackStackEntry,
    navController: NavHostController,
    dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
) {
    val scope = DestinationScope(destination.argsFrom(entry.arguments), navController, dependenciesContainerBuilder)
    with(destination) { scope.Content() }
}
