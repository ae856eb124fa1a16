/*
 * Builds the playlist parts of the music screen: a picker entry, a track row and an expandable
 * playlist row whose actions change the selection in a shared MusicViewModel. Rows read their open
 * or closed state from a SnapshotStateList<Boolean> indexed by row position, so that list and the
 * row indices must stay in step. playClick and removeClick first close their row by writing false
 * into that list and then update the view model, and playClick then navigates to
 * ListMusicDestination. The picker and playClick both select a playlist by passing its name string
 * to changeFirstState.
 */
package com.garbelio.mainTest.presenter.ui.music

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.music.utils.MusicData
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel
import com.ramcosta.composedestinations.generated.destinations.ListMusicDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * One playlist in the Musics picker; a tap makes it the playlist shown.
 */
@Composable
fun ListMusicGridItem(name: String, musicViewModel: MusicViewModel, expanded: Boolean) {
    // The click is enabled only while expanded is true, so a collapsed picker ignores taps; a
    // single line with an ellipsis keeps long names from growing the entry.
    Text(
        text = name,
        modifier = Modifier
            .padding(10.dp)
            .clickable(enabled = expanded) { musicViewModel.changeFirstState(name) },
        maxLines = 1,
        fontSize = 16.sp,
        color = Color(0xDDFDFDFD),
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center
    )
}

/**
 * One track: its cover, its name and its artist.
 */
@Composable
fun MusicItem(music: MusicData) {
    Row(
        Modifier.padding(start = 10.dp, end = 10.dp, bottom = 5.dp).fillMaxWidth().height(60.dp),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        // music.pic is a drawable resource id; the clip rounds the 50dp cover to 5dp corners, and
        // it has no content description.
        Image(painterResource(music.pic), null, Modifier.size(50.dp).clip(RoundedCornerShape(5.dp)))
        Column(Modifier.padding(start = 10.dp)) {
            Text(music.musicName, color = Color.White, fontSize = 17.sp, fontFamily = customFont)
            // The artist line uses white at alpha 0x7F (127 of 255, about half) so it sits under
            // the track name.
            Text(music.artist, color = Color(0x7FFDFDFD), fontSize = 14.sp, fontFamily = customFont)
        }
    }
}

/**
 * One playlist row; a tap expands it, alone, to show its Play / Remove / ? actions.
 */
@Composable
fun SelectPlayListItem(
    listExpanded: SnapshotStateList<Boolean>,
    playListItemState: String,
    index: Int,
    navigator: DestinationsNavigator,
    musicViewModel: MusicViewModel
) {
    Column(Modifier.fillMaxWidth()) {
        // A new SelectListItem is built from the shared list and this row's index on each
        // composition and passed in as the click handler.
        TextButton(
            onClick = SelectListItem(listExpanded, index),
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth()
                .height(55.dp)
                .background(Color(0x22FFFFFF), RoundedCornerShape(5.dp)),
            shape = RoundedCornerShape(5.dp)
        ) { TextForButton(title = playListItemState) }
        // Reading listExpanded[index] here ties this row to that entry, so a write to it animates
        // the actions in or out; an index past the list's end throws.
        AnimatedVisibility(visible = listExpanded[index]) {
            with(PlayListRowContent(index, navigator, musicViewModel, playListItemState, listExpanded)) { invoke() }
        }
    }
}

@Composable
fun TextForButton(title: String) {
    Text(text = title, color = Color.White, fontSize = 17.sp, fontFamily = customFont, textAlign = TextAlign.Center)
}

/** Plays the playlist: it becomes the one shown, and the Musics tab opens. */
fun playClick(
    expandedItem: SnapshotStateList<Boolean>,
    index: Int,
    navigator: DestinationsNavigator,
    viewModel: MusicViewModel,
    id: String
) {
    // Writing false collapses this row's actions through the AnimatedVisibility that reads the
    // same entry.
    expandedItem[index] = false
    viewModel.changeFirstState(id)
    viewModel.changeMusicDirection(ListMusicDestination)
    navigator.navigate(ListMusicDestination)
}

/** Closes the row; a removed playlist that was shown gives way to the first one. */
fun removeClick(
    expandedItem: SnapshotStateList<Boolean>,
    index: Int,
    navigator: DestinationsNavigator,
    item: String,
    customViewModel: MusicViewModel
) {
    expandedItem[index] = false
    // platListMusic.first() throws on an empty list. Example: with firstState "A", removing "A"
    // selects the first name in platListMusic, while removing "B" leaves "A"; if the removed name
    // is itself first, the same name is set again.
    if (customViewModel.firstState.value == item) customViewModel.changeFirstState(platListMusic.first())
}

fun extraClick() {
    // Only writes a debug line to Logcat under the tag androidMe.
    Log.d("androidMe", "extraClick")
}
