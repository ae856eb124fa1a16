package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Keeps at most one entry true, so opening one item closes the others.
 */
class AlbumItemExpandAction(
    private val listExpanded: SnapshotStateList<Boolean>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {

        // Collapse every item, then expand only the one at this index
        listExpanded.forEachIndexed { index, _ ->
            listExpanded[index] = false
        }
        // The index must be below listExpanded.size, or this throws.
        listExpanded[index] = true

    } // invoke

} // AlbumItemExpandAction
