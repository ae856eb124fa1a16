/*
 * Renders the album screen: a header button showing how many albums there are, a divider, and a
 * lazily built list with one Photo row per entry in albumPhoto. A remembered snapshot list of
 * Boolean expanded flags is kept at least as long as albumPhoto and is passed to every Photo row
 * with that row's index. This lets the rows share per-album expanded state that survives
 * recomposition. The flag list only ever grows here; it is padded with false whenever albumPhoto
 * has more entries than it does.
 */
@file:JvmName("AlbumPage")

package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.generated.destinations.AlbumDestination
import com.ramcosta.composedestinations.generated.destinations.EditAlbumDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun Album(navigator: DestinationsNavigator, photoViewModel: PhotoViewModel) {

    // remember keeps this list across recompositions, and because it is a SnapshotStateList, any
    // write to it recomposes the code that reads it.
    val listExpanded: SnapshotStateList<Boolean> = remember { mutableStateListOf() }
    // Adds one collapsed flag for each album that has none yet, so every index in albumPhoto has
    // a matching entry.
    albumPhoto.drop(listExpanded.size).forEach {
        // With 5 albums and 3 flags, drop(3) leaves 2 elements, so two false entries are appended;
        // if albumPhoto is no longer than the flag list, nothing is added.
        listExpanded.add(false)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        TextButton(
            onClick = {
                navigator.navigate(EditAlbumDestination(""))
                photoViewModel.changePicDirection(AlbumDestination)
            },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
        ) {

            // The label is the album count followed by the Persian word for album, so 3 albums
            // give "3 آلبوم".
            Text(albumPhoto.size.toString() + " آلبوم")

        } // TextButton

        HorizontalDivider(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .clip(RoundedCornerShape(20.dp)),
            thickness = 1.dp,
            color = Color(0x22FDFDFD)
        )

        LazyColumn(
            modifier = Modifier
                .padding(top = 25.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // No key is given, so items are identified by position, and that index is the only
            // link between a row and its flag; the album value itself is ignored.
            itemsIndexed(albumPhoto) { index, _ ->

                Row(
                    modifier = Modifier
                        .padding(bottom = 0.dp, start = 4.dp, end = 4.dp)
                        .fillMaxWidth()
                ) {

                    Spacer(modifier = Modifier.size(7.dp))


                    // Photo receives the whole shared flag list plus its own index rather than a
                    // single Boolean.
                    Photo(
                        navigator = navigator,
                        photoViewModel = photoViewModel,
                        listExpanded = listExpanded,
                        index = index
                    )

                    Spacer(modifier = Modifier.size(7.dp))


                } // Row

            } // itemsIndexed

        } // LazyColumn

    } // Column

}
