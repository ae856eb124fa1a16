/*
 * Fills its container with a randomly coloured background and centres a large black "Camera" label
 * in the theme's custom font.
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
fun ControlCamera(){
    // Each channel is drawn from the inclusive range 0..255 during composition and is not
    // remembered, so every recomposition can pick a new opaque colour.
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
        // The Box centres the label, and the 4 dp top padding pushes it slightly below the exact
        // centre.
        Text(
            text = "Camera",
            modifier = Modifier.padding(top = 4.dp),
            fontSize = 90.sp,
            fontFamily = customFont,
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}
