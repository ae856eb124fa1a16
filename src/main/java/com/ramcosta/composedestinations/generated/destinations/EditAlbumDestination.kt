/*
 * Maps the edit_album route, with an optional names query argument, to the EditAlbum screen.
 * invoke builds a Direction by serializing names into the query string. When the screen opens,
 * argsFrom reads the argument back from a Bundle or SavedStateHandle into
 * EditAlbumDestinationNavArgs, and Content passes it together with the navigator to EditAlbum.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.garbelio.mainTest.presenter.ui.photo_frame.EditAlbum
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

object EditAlbumDestination: BaseRoute(), TypedDestinationSpec<EditAlbumDestinationNavArgs> {

    override val baseRoute: String = "edit_album"

    /**
     * The {names} placeholder must match the argument name declared in arguments and read in
     * argsFrom.
     */
    override val route = baseRoute + "?names={names}"

    override fun invoke(navArgs: EditAlbumDestinationNavArgs): Direction = invoke(
        names = navArgs.names
    )

    /**
     * For names = x, the route becomes edit_album?names= followed by the serialized form of x from
     * stringNavType.
     */
    operator fun invoke(names: String?): Direction = Direction(
        route = baseRoute + "?names=" + stringNavType.serializeValue(
                name = "names",
                value = names
            )
    )

    override val arguments: List<NamedNavArgument>
        get() {
            return listOf(
                navArgument("names") {
                    type = stringNavType
                    // Marking the argument nullable lets names be null, matching the String?
                    // field.
                    nullable = true
                }
            )
        }

    @Composable
    override fun DestinationScope<EditAlbumDestinationNavArgs>.Content() {
        val (names) = navArgs
        EditAlbum(
            navigator = destinationsNavigator,
            names = names
        )
    }

    override fun argsFrom(bundle: Bundle?): EditAlbumDestinationNavArgs {
        return EditAlbumDestinationNavArgs(
            names = stringNavType.safeGet(bundle, "names")
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): EditAlbumDestinationNavArgs {
        return EditAlbumDestinationNavArgs(
            names = stringNavType.get(savedStateHandle, "names")
        )
    }

    override fun toString(): String {
        return "EditAlbumDestination"
    }
}
