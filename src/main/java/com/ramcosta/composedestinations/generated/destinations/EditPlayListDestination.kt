/*
 * Defines the navigation destination for the EditPlayList screen, which needs one mandatory string
 * argument called names. A Direction is built by appending the serialized names value to the base
 * route, which fills the {names} slot of the route pattern. On arrival the value is read back from
 * either a Bundle or a SavedStateHandle into the nav-args object. Content then unpacks it and
 * passes it to the screen along with the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.garbelio.mainTest.presenter.ui.music.EditPlayList
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EditPlayListDestination : BaseRoute(), TypedDestinationSpec<EditPlayListDestinationNavArgs> {
    override val baseRoute: String = "edit_play_list"
    /**
     * The {names} placeholder must match the argument name declared in arguments and the key read
     * in both argsFrom methods, or the value will not be found on arrival.
     */
    override val route: String = "$baseRoute/{names}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("names") {
            type = stringNavType
        })

    /**
     * A null result is turned into an exception, so opening this screen without names fails at
     * once instead of rendering with an empty value.
     */
    override fun argsFrom(bundle: Bundle?): EditPlayListDestinationNavArgs {
        return EditPlayListDestinationNavArgs(names = stringNavType.safeGet(bundle, "names")
            ?: throw RuntimeException("'names' argument is mandatory, but was not present!"))
    }

    /**
     * This overload applies the same mandatory rule when the arguments are read from saved state
     * instead of a Bundle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): EditPlayListDestinationNavArgs {
        return EditPlayListDestinationNavArgs(names = stringNavType.get(savedStateHandle, "names")
            ?: throw RuntimeException("'names' argument is mandatory, but was not present!"))
    }

    /**
     * The value goes through serializeValue rather than raw string concatenation, so parsing the
     * route on arrival gets back the same string.
     */
    operator fun invoke(names: String): Direction =
        Direction(route = "$baseRoute/${
            stringNavType.serializeValue("names", names)
        }")
    /**
     * Delegates to the string overload so both entry points build the route the same way.
     */
    override fun invoke(navArgs: EditPlayListDestinationNavArgs): Direction = invoke(navArgs.names)

    @Composable
    override fun DestinationScope<EditPlayListDestinationNavArgs>.Content() {
        // Destructuring takes the data class's first component, which is names.
        val (names) = navArgs
        EditPlayList(
            destinationsNavigator,
            names
        )
    }

    override fun toString() = "EditPlayListDestination"
}
