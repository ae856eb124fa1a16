/*
 * Keeps the photo frame pane's UI state: the direction shown, starting at the photo list, the
 * album name, the photo picked for the slideshow and the albums offered. Each is a StateFlow that
 * screens collect and set through the methods below. albumItems, the copies per album, is a plain
 * map, so changes to it reach no collector.
 */
package com.garbelio.mainTest.presenter.viewModels.photoFrame

import androidx.lifecycle.ViewModel
import com.garbelio.mainTest.presenter.ui.photo_frame.utils.PicDirection
import com.ramcosta.composedestinations.generated.destinations.ListPhotoDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PhotoViewModel @Inject constructor() : ViewModel() {
    private val _currentPicDirection = MutableStateFlow(PicDirection(ListPhotoDestination))
    /** The tab shown in the photo pane. */
    val currentPicDirection: StateFlow<PicDirection> = _currentPicDirection

    private val _firstState = MutableStateFlow("All Photos")
    /** The name of the current album. */
    val firstState: StateFlow<String> = _firstState

    /**
     * Null until settedPhoto is first called.
     */
    private val _firstPic = MutableStateFlow<String?>(null)
    /** The photo shown in the slideshow panel. */
    val firstPic: StateFlow<String?> = _firstPic

    private val _listPlayListName = MutableStateFlow(listOf("Favorite", "Family", "Travel", "Calm"))
    /** The albums a photo can be copied to. */
    val listPlayListName: StateFlow<List<String>> = _listPlayListName

    /** The photos copied into each album, by album name. */
    internal val albumItems = mutableMapOf<String, MutableList<String>>()

    fun changePicDirection(direction: Direction) {
        _currentPicDirection.value = PicDirection(direction)
    }

    fun changeFirstState(name: String) {
        _firstState.value = name
    }

    /**
     * Writes the same flow as changeFirstState, so whichever of the two is called last decides the
     * name shown.
     */
    fun changeFirstPlayList(name: String) {
        _firstState.value = name
    }

    fun settedPhoto(path: String) {
        _firstPic.value = path
    }

    fun copyItemPlaylist(path: String, album: String) {
        // Any album name gets a list on its first copy, listed or not; copying "a.jpg" to "Family"
        // twice leaves just ["a.jpg"].
        val photos = albumItems.getOrPut(album) { mutableListOf() }
        if (path !in photos) photos.add(path)
    }
}
