/*
 * Builds a photo-frame screen from a header button showing the current album name, a collapsible
 * two-column grid of the other album names, and a three-column grid of photo thumbnails. Picking
 * an album goes to the view model through changeFirstPlayList, and tapping a thumbnail goes
 * through settedPhoto. Each thumbnail also has a small toggle that lists playlist names from
 * listPlayListName and hands the photo path to copyItemPlaylist. Open and closed flags are local
 * remembered state, while album and playlist names come from view model flows collected with
 * lifecycle awareness.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage

import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel

@Composable
fun ListPhoto(photoViewModel: PhotoViewModel) {
    // Controls whether the album picker grid is shown. Because it is held with remember, it lasts
    // across recompositions but is lost when ListPhoto leaves the composition.
    val isClic = remember {
        mutableStateOf(false)
    }

    // Reading firstListName.value in the header text and in the picker filter subscribes both to
    // firstState, so they recompose whenever the view model changes the current album.
    val firstListName = photoViewModel.firstState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(0x22FDFDFD), shape = RoundedCornerShape(10.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each tap flips the picker, so a second tap closes it. Zero content padding lets the
        // inner Row fill the whole 60dp button.
        TextButton(onClick = { isClic.value = !isClic.value },
            modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()
        .height(60.dp),
            shape = RoundedCornerShape(8.dp), contentPadding = PaddingValues(0.dp,0.dp,0.dp,0.dp)
        ) {
            Row (modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(0x22FFFFFF), shape = RoundedCornerShape(8.dp)
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
                ){
                // weight(1f) gives the name all the width the arrow icon leaves, keeping the icon
                // at the right edge. wrapContentSize(CenterStart) then sets the text at the left
                // of that space, vertically centred.
                Text(
                    text = firstListName.value, modifier = Modifier.padding(start = 15.dp).weight(1f).wrapContentSize(Alignment.CenterStart), color = Color(0xDDFDFDFD), fontSize = 18.sp, fontFamily = customFont, textAlign = TextAlign.Start
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(35.dp),
                    tint = Color(0xDDFDFDFD)
                )
            }
        }
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // When isClic is false, the picker grid is animated out and then removed from the
            // composition, so the photo grid below moves up.
            AnimatedVisibility(visible = isClic.value) {

                LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color(0x22FFFFFF), shape = RoundedCornerShape(5.dp)
                    ), horizontalArrangement = Arrangement.Center, verticalArrangement = Arrangement.Center) {
                    // Every album except the one currently shown
                    items(albumPhoto.filter { it != firstListName.value }){ itemName ->
                        Text(text = itemName, modifier = Modifier
                            .padding(10.dp)
                            .clickable {
                                // Tells the view model about the new album and then closes the
                                // picker. For example, with albums A, B and C and B current, the
                                // grid shows A and C; tapping C calls changeFirstPlayList("C"),
                                // and once firstState emits C the filter shows A and B.
                                photoViewModel.changeFirstPlayList(itemName)
                                isClic.value = false
                            }, maxLines = 1, fontSize = 16.sp, color = ColorsUse.grayFrench, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
                    }

                }
            }
            // Shows the photos three per row, each in a fixed 100dp square cell with 10dp padding.
            // This grid stays visible whether or not the picker is open.
            LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // Each itemPath is used both as the image model passed to Coil and as the
                // identifier sent to the view model when the photo is selected or copied.
                items(photoList){ itemPath ->
                    Box(modifier = Modifier
                        .padding(10.dp)
                        .size(100.dp)){
                        // AsyncImage loads the image asynchronously. aspectRatio(1f) with
                        // FillBounds stretches it into the square cell without cropping. The click
                        // area and the border cover the whole image.
                        AsyncImage(model = itemPath, contentDescription = "", modifier = Modifier
                            .aspectRatio(1f)
                            .clickable {
                                // Selecting a thumbnail only passes its path to the view model;
                                // nothing on this screen changes locally.
                                photoViewModel.settedPhoto(itemPath)
                            }
                            .border(
                                shape = RoundedCornerShape(5.dp),
                                width = 3.dp,
                                color = ColorsUse.boxMax
                            )
                            .fillMaxSize(), contentScale = ContentScale.FillBounds)
                        // Drawn after the image in the same Box, so this row lies over the
                        // thumbnail. Bottom and End alignment put the copy control in the cell's
                        // lower-right corner.
                        Row(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(5.dp))
                                .padding(5.dp), verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.End
                        ) {
                            // Remembered inside the item lambda, so each thumbnail has its own
                            // flag and opening one playlist list leaves the others closed. The
                            // items have no key, so this state is tied to a cell's position in the
                            // grid, not to its photo.
                            val isMoved = remember {
                                mutableStateOf(false)
                            }
                            // Collected separately in every thumbnail cell; all of them read the
                            // same playlist names.
                            val listName  = photoViewModel.listPlayListName.collectAsStateWithLifecycle()

                            // Fixed 60dp height caps the open playlist list. The list is weighted,
                            // so it takes only the room the toggle button leaves, and bottom
                            // arrangement keeps the button pinned at the bottom below it.
                            Column(modifier = Modifier
                                .height(60.dp)
                                .background(
                                    color = ColorsUse.boxMax, shape = RoundedCornerShape(5.dp)
                                )
                                .padding(end = 2.dp),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally) {

                                // When isMoved is false, the list is removed and the column holds
                                // only the toggle button at its bottom.
                                AnimatedVisibility(visible = isMoved.value, modifier = Modifier.weight(1f, fill = false)) {
                                    LazyColumn {
                                        items(listName.value){ namePlayList ->
                                            Text(text = namePlayList, modifier = Modifier
                                                .padding(10.dp)
                                                .clickable {
                                                    // Copies this cell's photo path into the chosen
                                                    // playlist, then closes this cell's list.
                                                    photoViewModel.copyItemPlaylist(itemPath, namePlayList)
                                                    isMoved.value = false
                                                }, maxLines = 1, fontSize = 14.sp, color = ColorsUse.grayFrench, overflow = TextOverflow.Ellipsis)
                                        }
                                    }

                                }

                                // Opens or closes the playlist list for this thumbnail only.
                                IconButton(onClick = { isMoved.value = !isMoved.value }, modifier = Modifier
                                    .size(25.dp)
                                    .background(
                                        color = ColorsUse.boxMax, shape = RoundedCornerShape(5.dp)
                                    )) {

                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                        contentDescription = "Copy to album",
                                        modifier = Modifier
                                            .padding(end = 15.dp)
                                            .size(35.dp),
                                        tint = Color.Black
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
