// Stand-in for compose-destinations 2.x (not served here): a graph's default transitions.
package com.ramcosta.composedestinations.animations

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Only enter and exit; the library's style also has pop transitions.
 */
abstract class NavHostAnimatedDestinationStyle {
    abstract val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    abstract val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
}
