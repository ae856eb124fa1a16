/*
 * Renders a music panel whose header button shows the playlist name collected from the view
 * model's firstState and toggles a local expanded flag. While the flag is set, an animated
 * two-column grid lists the other playlists, each drawn by ListMusicGridItem with the view model.
 * Below it, a LazyColumn draws every musicList entry through MusicItem. The header text follows
 * each firstState emission, while the expanded flag lives only inside this composable.
 */
package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel

@Composable
fun ListMusic(musicViewModel: MusicViewModel) {
    // Held with remember, not rememberSaveable, so the panel starts collapsed again after it
    // leaves composition or its activity is recreated.
    var expanded by remember {
        mutableStateOf(false)
    }
    // Collection follows the lifecycle and pauses while it is below STARTED; each new emission
    // recomposes both the header text and the grid filter.
    val playListName by musicViewModel.firstState.collectAsStateWithLifecycle()
    // Colors are ARGB: alpha 0x22 is 34 of 255, about 13 percent, so the panel is a faint tint
    // over whatever lies behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Zero content padding lets the inner Row fill the whole 60 dp button, so its rounded
        // background lines up with the 8 dp button shape.
        TextButton(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .height(60.dp),
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(0x22FFFFFF),
                        RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement =Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Weight 1 gives the name all the width the icon leaves free, and wrapContentSize
                // keeps it vertically centered at the start of that slot; alpha 0xDD is 221 of
                // 255, about 87 percent.
                Text(
                    text = playListName, modifier = Modifier
                        .padding(start = 15.dp)
                        .weight(1F)
                        .wrapContentSize(Alignment.CenterStart),
                    color = Color(0XDDFDFDFD),
                    fontSize = 18.sp,
                    fontFamily = customFont,
                    textAlign = TextAlign.Start
                )
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(35.dp),
                    tint = Color(0XDDFDFDFD)
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Toggling expanded animates the grid in or out; once hidden it takes no space, so the
            // song list sits directly under the header.
            AnimatedVisibility(visible = expanded) {
                // Fixed(2) always makes two columns: five remaining playlists fill three rows, the
                // last row holding one cell.
                val cells = GridCells.Fixed(2)
                LazyVerticalGrid(
                    columns = cells,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .background(
                            Color(0x22FFFFFF),
                            RoundedCornerShape(5.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Every playlist except the one currently selected
                    val list = platListMusic.filter { it != playListName }
                    // If the current name matches no entry, every playlist is shown; if several
                    // entries equal it, all of them are dropped.
                    items(list) {
                        // The Boolean is passed by value, so the item sees the flag as of this
                        // composition and cannot change this composable's state through it.
                        ListMusicGridItem(it, musicViewModel, expanded)
                    }
                }
            }
            // Entries are composed lazily, only as they scroll into view.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                items(musicList) {
                    MusicItem(it)
                }
            }
        }
    }
}
