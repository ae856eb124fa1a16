/*
 * Wraps a single compose-destinations Direction so it travels as one value.
 */
package com.garbelio.mainTest.presenter.ui.music.utils

import com.ramcosta.composedestinations.spec.Direction

data class MusicDirection (
    val destination: Direction
)
