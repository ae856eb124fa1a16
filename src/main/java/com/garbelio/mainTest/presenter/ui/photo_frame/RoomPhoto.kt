/*
 * Fills all available space with a randomly coloured box and centres the black text "RoomPhoto"
 * over it in the custom font.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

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

@Composable
fun RoomPhoto(){
    // Each colour channel is drawn from 0..255 whenever this runs, so each recomposition may pick
    // a new colour.
    Box(
        Modifier
            .fillMaxSize()
            .background(color = Color((0..255).random(), (0..255).random(), (0..255).random())),
        contentAlignment = Alignment.Center
    ) {
        // Top padding shifts the text 4 dp below centre.
        Text(text = "RoomPhoto",
            Modifier.padding(top = 4.dp),
            color = Color.Black,
            fontSize = 45.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center
        )
    }
}
