/*
 * Fills all the space its parent allows with a randomly colored, fully opaque box and centers the
 * word "Music" in large black custom-font text; it takes no parameters and keeps no state.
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
 *  Элемент-музыка
 */
@Composable
fun ControlMusic() {
    // Each of red, green and blue comes from the inclusive range 0..255. Nothing holds the color
    // in remember, so every recomposition picks a new one.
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
        // The 4 dp top padding nudges the text slightly below the box's exact center.
        Text(
            text = "Music",
            modifier = Modifier
                .padding(top = 4.dp),
            color = Color.Black,
            fontSize = 90.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center
        )
    }
}
