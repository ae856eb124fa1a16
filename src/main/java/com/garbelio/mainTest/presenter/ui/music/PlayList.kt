/*
 * Shows the playlist screen: a "Create" button that opens the playlist editor, a divider, and a
 * lazy list with one SelectPlayListItem row per entry of platListMusic. A remembered list of
 * Boolean flags holds one flag per playlist position. The same list goes to every row along with
 * the row's index, so all rows share one expansion state. This function only appends to that list,
 * topping it up before the rows are built.
 */
package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel
import com.ramcosta.composedestinations.generated.destinations.EditPlayListDestination
import com.ramcosta.composedestinations.generated.destinations.PlayListDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun PlayList(navigator: DestinationsNavigator, musicViewModel: MusicViewModel) {
    // remember keeps the flags across recompositions, and as a snapshot list, any row's write to
    // it recomposes the rows that read it.
    val listExpanded = remember { mutableStateListOf<Boolean>() }
    // Appends one false for each playlist entry that has none yet, which keeps each row's index in
    // bounds.
    for (index in listExpanded.size until platListMusic.size) listExpanded.add(false)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x22FDFDFD), shape = RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        // Navigates to the editor with an empty string as its argument, then passes
        // PlayListDestination to the view model through changeMusicDirection.
        TextButton(
            onClick = {
                navigator.navigate(
                    EditPlayListDestination(""),
                )
                musicViewModel.changeMusicDirection(PlayListDestination)
            },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
            content = {
                TextForButton(title = "Create")
            },
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .clip(RoundedCornerShape(20.dp)),
            thickness = 1.dp,
            color = Color(0x22FDFDFD)
        )
        // Fills the space left under the button and divider; its rows stack from the top, 25dp
        // below the divider.
        LazyColumn(
            modifier = Modifier
                .padding(top = 25.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The index given to each row is its position in platListMusic, which the padding loop
            // above has made a valid index into listExpanded.
            itemsIndexed(platListMusic) { index, item ->
                SelectPlayListItem(
                    listExpanded = listExpanded,
                    playListItemState = item,
                    index = index,
                    navigator = navigator,
                    musicViewModel = musicViewModel
                )
            }

        }
    }
}
