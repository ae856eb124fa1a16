/*
 * Holds two shared colour constants used by the photo screens.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.ui.graphics.Color

/**
 * Colours of the photo list: the pickers' text and the frame of each photo and its menu.
 */
object ColorsUse {
    val grayFrench = Color(0xFFBDBDC6)
    /**
     * Near-black at alpha 0x7F, about half opacity.
     */
    val boxMax = Color(0x7F060606)
}
