/*
 * Builds the socket tile the same way as the music tile: a box filling its parent, painted a
 * random opaque color, with the word "Socket" centered in large black text.
 */
package com.garbelio.mainTest.presenter.ui.control_room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 *  Элемент-розетка
 */
@Composable
fun Socket() {
    // The three Int channels, each 0..255, are drawn anew on each composition, with the default
    // full alpha. For example, 0, 0, 255 gives pure blue.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    (0..255).random(),
                    (0..255).random(),
                    (0..255).random(),
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text is always black at 90 sp, whatever the random background behind it.
        Text(
            text = "Socket",
            modifier = Modifier
                .padding(top = 4.dp),
            color = Color.Black,
            fontSize = 90.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center
        )
    }
}
