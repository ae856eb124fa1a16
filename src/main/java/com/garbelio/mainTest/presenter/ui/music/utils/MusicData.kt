/*
 * Groups an Int picture value with a music name and its artist.
 */
package com.garbelio.mainTest.presenter.ui.music.utils

data class MusicData (
    val pic: Int,
    val musicName: String,
    val artist: String
)
