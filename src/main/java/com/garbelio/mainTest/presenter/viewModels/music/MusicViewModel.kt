/*
 * Keeps the music pane's UI state in two StateFlows that its screens collect: which direction the
 * pane shows, starting at the music list, and the playlist name, starting at "All Musics". Screens
 * change them only through the two setters; each replaces the value, and a StateFlow emits nothing
 * when the new value equals the old one.
 */
package com.garbelio.mainTest.presenter.viewModels.music

import androidx.lifecycle.ViewModel
import com.garbelio.mainTest.presenter.ui.music.utils.MusicDirection
import com.ramcosta.composedestinations.generated.destinations.ListMusicDestination
import com.ramcosta.composedestinations.spec.Direction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MusicViewModel @Inject constructor() : ViewModel() {
    private val _currentMusicDirection = MutableStateFlow(MusicDirection(ListMusicDestination))
    /** The tab shown in the music pane. */
    val currentMusicDirection: StateFlow<MusicDirection> = _currentMusicDirection

    private val _firstState = MutableStateFlow("All Musics")
    /** The name of the playlist shown in the Musics tab. */
    val firstState: StateFlow<String> = _firstState

    fun changeMusicDirection(direction: Direction) {
        _currentMusicDirection.value = MusicDirection(direction)
    }

    fun changeFirstState(name: String) {
        _firstState.value = name
    }
}
