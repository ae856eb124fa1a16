/*
 * Shows a fixed date string in bold white text, centered in whatever space the parent gives it.
 */
package com.garbelio.mainTest.presenter.ui.home.main_all.topBar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont

@Composable
fun Date() {
    // fillMaxSize takes all of the parent's space, and wrapContentSize then shrinks the Text to
    // its measured size and centers it in both directions. textAlign only matters once the string
    // wraps onto more lines.
    Text(
        text = "monday , August 12 , 2024",
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(align = Alignment.Center),
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = customFont,
        textAlign = TextAlign.Center,
    )
}
