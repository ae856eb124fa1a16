/*
 * Draws the action bar for one album entry: a translucent, rounded row of three equal-width text
 * buttons. The class captures the entry's index, item, navigator, view model and the shared
 * listExpanded list. Its invoke extension can only be called inside an AnimatedVisibilityScope.
 * The first two buttons get click handlers built from those values, the third uses
 * AlbumItemThirdAction, and AlbumActionLabels supplies each label.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Holds the per-entry values so invoke takes no parameters; the same listExpanded instance is
 * passed to both the first and second handlers.
 */
internal class AlbumItemActions(
    private val index: Int,
    private val navigator: DestinationsNavigator,
    private val photoViewModel: PhotoViewModel,
    private val item: String,
    private val listExpanded: SnapshotStateList<Boolean>,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Padding comes before background, so the translucent fill is inset 10dp at each side and
        // 5dp at the bottom.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth()
                .background(
                    // translucent white
                    Color(0x22FFFFFF), RoundedCornerShape(5.dp)
                ),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {

            // remember rebuilds this handler only when index, navigator, photoViewModel or item
            // changes, so recompositions with equal values reuse it; weight(1f) on all three
            // buttons gives each an equal third of the row.
            TextButton(
                onClick = remember(index, navigator, photoViewModel, item) {
                    AlbumItemFirstAction(
                        listExpanded = listExpanded,
                        index = index,
                        navigator = navigator,
                        photoViewModel = photoViewModel,
                        item = item
                    )
                },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = AlbumActionLabels.playLabel
            )
            // Uses the same keys as the first button in a different order, which does not change
            // when the handler is rebuilt.
            TextButton(
                onClick = remember(index, navigator, item, photoViewModel) {
                    AlbumItemSecondAction(
                        listExpanded = listExpanded,
                        index = index,
                        navigator = navigator,
                        item = item,
                        photoViewModel = photoViewModel
                    )
                },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = AlbumActionLabels.removeLabel
            )
            // With no keys, remember keeps this handler as long as this call stays in the
            // composition, whatever the index or item.
            TextButton(
                onClick = remember { AlbumItemThirdAction },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = AlbumActionLabels.extraLabel
            )
        }
    }
}
