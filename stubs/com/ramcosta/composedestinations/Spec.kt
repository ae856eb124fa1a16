// Stand-in for compose-destinations 2.x (not served here): the route and spec types that the
// kept generated code uses, with navigation handed to androidx navigation-compose.
package com.ramcosta.composedestinations.spec

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.scope.DestinationScope

/** A navigable place: the route that NavController.navigate receives. */
interface Direction {
    val route: String
}

fun Direction(route: String): Direction = object : Direction {
    override val route = route
    override fun toString() = route
}

abstract class BaseRoute

interface TypedRoute<T> {
    val route: String
}

/**
 * Declares only route, arguments and Content; the library's spec also carries deep links and a
 * destination style.
 */
interface TypedDestinationSpec<T> : TypedRoute<T> {
    val baseRoute: String
    val arguments: List<NamedNavArgument> get() = emptyList()

    fun invoke(navArgs: T): Direction
    fun argsFrom(bundle: Bundle?): T
    fun argsFrom(savedStateHandle: SavedStateHandle): T

    @Composable
    fun DestinationScope<T>.Content()
}

interface DirectionDestinationSpec : TypedDestinationSpec<Unit>, Direction {
    override fun invoke(navArgs: Unit): Direction = this
    override fun argsFrom(bundle: Bundle?) = Unit
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}

/** A graph that a DestinationsNavHost hosts. */
interface DirectionNavHostGraphSpec : TypedRoute<Unit> {
    val startRoute: TypedRoute<Unit>
    val defaultStartDirection: Direction
    val defaultTransitions: NavHostAnimatedDestinationStyle
    val destinations: List<TypedDestinationSpec<*>>
}

fun DirectionNavHostGraphSpec.defaultStartDirection(): Direction = startRoute as Direction
