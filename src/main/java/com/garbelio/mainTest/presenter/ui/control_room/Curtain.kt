/*
 * Draws a full-size box in a random opaque colour with a large black "Curtain" label centred in
 * the theme's custom font.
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
import kotlin.ranges.random

@Composable
fun Curtain(){
    // The colour is computed inline from three random 0..255 values, so any recomposition of
    // Curtain may repaint it differently.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    (0..255).random(),
                    (0..255).random(),
                    (0..255).random()
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Centred by contentAlignment; the 4 dp top padding offsets it slightly downward.
        Text(
            text = "Curtain",
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 90.sp,
            fontFamily = customFont,
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}
