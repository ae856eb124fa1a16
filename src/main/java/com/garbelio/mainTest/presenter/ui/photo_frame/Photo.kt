/*
 * Builds the album list of the photo screen: an expandable album row, a thumbnail for the album
 * editor, and the click actions and button labels the open row uses. Album names come from
 * albumPhoto and open states from a SnapshotStateList<Boolean>, both indexed by the same row
 * position. The actions are classes and objects that implement () -> Unit, so an instance can be
 * passed wherever a click lambda is expected; the play action closes the row, updates
 * PhotoViewModel and then navigates to ListPhotoDestination.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.generated.destinations.ListPhotoDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * One album row; a tap expands it, alone, to show its actions.
 */
@Composable
fun Photo(
    navigator: DestinationsNavigator,
    photoViewModel: PhotoViewModel,
    listExpanded: SnapshotStateList<Boolean>,
    index: Int
) {
    Column(Modifier.fillMaxWidth()) {
        // The label reads albumPhoto[index], so index must be valid for albumPhoto as well as for
        // listExpanded.
        TextButton(
            onClick = AlbumItemExpandAction(listExpanded, index),
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 5.dp)
                .fillMaxWidth()
                .height(55.dp)
                .background(Color(0x22FFFFFF), RoundedCornerShape(5.dp)),
            shape = RoundedCornerShape(5.dp)
        ) { Text(albumPhoto[index], color = Color.White, fontSize = 17.sp, fontFamily = customFont) }
        // A write to this entry of listExpanded recomposes the row and animates the action buttons
        // in or out.
        AnimatedVisibility(visible = listExpanded[index]) {
            with(AlbumItemActions(index, navigator, photoViewModel, albumPhoto[index], listExpanded)) { invoke() }
        }
    }
}

/**
 * One photo of the album being edited.
 */
@Composable
fun EditAlbumItem(photoList: List<String>, item: String) {
    // Padding comes before size, so each thumbnail takes 120dp of space while the image inside is
    // 100dp square.
    Box(Modifier.padding(10.dp).size(100.dp)) {
        // Coil loads item asynchronously, and FillBounds stretches it to the square without
        // keeping its aspect ratio. indexOf returns the first match, so duplicate paths share a
        // number, and an item missing from photoList is labelled photo 0.
        AsyncImage(
            model = item,
            contentDescription = "photo ${photoList.indexOf(item) + 1}",
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.FillBounds
        )
    }
}

/** Plays the album: it becomes the current one, and the Photos tab opens. */
internal class AlbumItemFirstAction(
    private val listExpanded: SnapshotStateList<Boolean>,
    private val index: Int,
    private val navigator: DestinationsNavigator,
    private val photoViewModel: PhotoViewModel,
    private val item: String
) : () -> Unit {
    override fun invoke() {
        // The row is collapsed and the view model updated before navigate is called.
        listExpanded[index] = false
        photoViewModel.changeFirstPlayList(item)
        photoViewModel.changePicDirection(ListPhotoDestination)
        navigator.navigate(ListPhotoDestination)
    }
}

/** Closes the row; a removed album that was current gives way to the first one. */
internal class AlbumItemSecondAction(
    private val listExpanded: SnapshotStateList<Boolean>,
    private val index: Int,
    private val navigator: DestinationsNavigator,
    private val item: String,
    private val photoViewModel: PhotoViewModel
) : () -> Unit {
    override fun invoke() {
        listExpanded[index] = false
        // albumPhoto.first() throws on an empty list; if the removed album is itself first in
        // albumPhoto, the same name is set again.
        if (photoViewModel.firstState.value == item) photoViewModel.changeFirstState(albumPhoto.first())
    }
}

internal object AlbumItemThirdAction : () -> Unit {
    override fun invoke() {
        // Being an object, it has one instance that every use shares; invoking it only logs a
        // debug line.
        Log.d("androidMe", "AlbumItemThirdAction")
    }
}

/**
 * The labels of an album row's three action buttons.
 */
internal object AlbumActionLabels {
    /**
     * Each label lambda is created once with the object and reused by every row.
     */
    val playLabel: @Composable RowScope.() -> Unit = { ActionText("Play") }
    val removeLabel: @Composable RowScope.() -> Unit = { ActionText("Remove") }
    val extraLabel: @Composable RowScope.() -> Unit = { ActionText("?") }
}

@Composable
private fun ActionText(title: String) {
    Text(text = title, color = Color.White, fontSize = 17.sp, fontFamily = customFont, textAlign = TextAlign.Center)
}
