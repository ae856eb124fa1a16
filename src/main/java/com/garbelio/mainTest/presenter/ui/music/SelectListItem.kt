package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.runtime.snapshots.SnapshotStateList

// Collapses every entry, then expands the one at [index].
internal class SelectListItem(
    private val listExpanded: SnapshotStateList<Boolean>,
    private val index: Int,
) :
    () -> Unit {
    override fun invoke() {
        // The lambda's index shadows the field, so this loop clears every entry.
        listExpanded.forEachIndexed { index, _ ->
            listExpanded[index] = false
        }
        // This uses the field, and throws if it is not below the list size.
        listExpanded[index] = true
    }

}
