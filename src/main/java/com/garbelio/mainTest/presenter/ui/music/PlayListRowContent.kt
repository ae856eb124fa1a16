/*
 * Renders a row of three equal-width text buttons labelled Play, Remove and ?, composed inside an
 * AnimatedVisibilityScope. Play and Remove pass this row's index, item string, navigator, view
 * model and the listExpanded state list to playClick and removeClick. The third button calls
 * extraClick with no arguments. listExpanded is the caller's own list, so any change a handler
 * makes to it is seen wherever that list is read.
 */
package com.garbelio.mainTest.presenter.ui.music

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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * All values are fixed at construction, so showing a different index or item needs a new instance.
 */
class PlayListRowContent constructor(
    private val index: Int,
    private val navigator: DestinationsNavigator,
    private val musicViewModel: MusicViewModel,
    private val item: String,
    private val listExpanded: SnapshotStateList<Boolean>
){
    /**
     * A member extension operator, so it can only be called where both this object and an
     * AnimatedVisibilityScope are receivers; the body never uses the scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Color 0x22FFFFFF is white at alpha 0x22, about 13% opacity, so the row appears as a
        // faint panel with 5.dp corners.
        Row(
            modifier = Modifier
                .padding(
                    start = 10.dp, end = 10.dp, top = 0.dp, bottom = 5.dp
                )
                .fillMaxWidth()
                .background(
                    Color(0x22FFFFFF),
                    RoundedCornerShape(5.dp)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Each button has weight(1f), so the three split the row's width equally. For example,
            // a 330.dp content width gives each 110.dp, minus 8.dp of padding. Zero contentPadding
            // leaves the label the full 45.dp height.
            TextButton(
                onClick = {
                    playClick(
                        expandedItem = listExpanded,
                        index = index,
                        navigator = navigator,
                        viewModel = musicViewModel,
                        id = item
                    )
                },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ){ TextForButton(title = "Play")}
            // Passes the same values as Play, under removeClick's parameter names item and
            // customViewModel.
            TextButton(
                onClick = {
                    removeClick(
                        expandedItem = listExpanded,
                        index = index,
                        navigator = navigator,
                        item  = item ,
                        customViewModel  = musicViewModel
                    )
                },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ){ TextForButton(title = "Remove")}

            // Receives none of this row's index, item or state.
            TextButton(
                onClick = {
                    extraClick()
                },
                modifier = Modifier
                    .padding(4.dp)
                    .weight(1f)
                    .height(45.dp),
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ){ TextForButton(title = "?")}

        }
    }
}
