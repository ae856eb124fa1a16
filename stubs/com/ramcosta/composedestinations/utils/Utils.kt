// Stand-in for compose-destinations 2.x (not served here): a DestinationsNavigator over a
// NavController.
package com.ramcosta.composedestinations.utils

import androidx.navigation.NavController
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

fun NavController.toDestinationsNavigator(): DestinationsNavigator = object : DestinationsNavigator {
    override fun navigate(direction: Direction) = this@toDestinationsNavigator.navigate(direction.route)
    override fun popBackStack() = this@toDestinationsNavigator.popBackStack()
}
