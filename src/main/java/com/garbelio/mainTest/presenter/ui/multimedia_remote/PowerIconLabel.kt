/*
 * Supplies the label for the remote's power key as a single icon glyph drawn with the icon font,
 * in white and centered in its slot.
 */
package com.garbelio.mainTest.presenter.ui.multimedia_remote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * The object creates this lambda once, so every power key shares it.
 */
internal object PowerIconLabel {

    /**
     * BasicText with an explicit TextStyle uses no Material text defaults, so all styling comes
     * from the values set here; 25sp draws the icon larger than the 17sp text labels, and
     * fillMaxSize followed by wrapContentSize centers it in the slot.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        // Font Awesome power-off glyph
        BasicText(text = "\uf011",
            modifier = Modifier.fillMaxSize().wrapContentSize(
                    align = Alignment.Center),
            style = TextStyle(
                        color = Color.White,
                        fontSize = 25.sp,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center))
    }

}
