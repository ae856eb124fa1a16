/*
 * Writes the navigation arguments of two destinations into a SavedStateHandle, so code that reads
 * its arguments from a handle can be given them directly.
 */
package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.destinations.EditAlbumDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EditPlayListDestinationNavArgs
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

/**
 * Stores the value under the key "names" in the given handle, or in a new empty one by default,
 * and returns that same handle.
 */
internal fun EditPlayListDestinationNavArgs.toSavedStateHandle(
    handle: SavedStateHandle = SavedStateHandle()
): SavedStateHandle {
    stringNavType.put(handle, "names", names)

    return handle
}

internal fun EditAlbumDestinationNavArgs.toSavedStateHandle(
    handle: SavedStateHandle = SavedStateHandle()
): SavedStateHandle {
    stringNavType.put(handle, "names", names)

    return handle
}
