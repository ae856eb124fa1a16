/*
 * Supplies the label for a remote key showing the digit 5, in white 17sp text using the shared
 * custom font.
 */
package com.garbelio.mainTest.presenter.ui.multimedia_remote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 * A single object-held lambda keeps every key that shows 5 rendering identically.
 */
internal object Digit5Label {

    /**
     * fillMaxSize claims all the space the parent allows, and wrapContentSize(Center) then places
     * the smaller text in its middle.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(text = "5",
            modifier = Modifier.fillMaxSize().wrapContentSize(
                    align = Alignment.Center),
            color = Color.White,
            fontSize = 17.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center)
    }

}
