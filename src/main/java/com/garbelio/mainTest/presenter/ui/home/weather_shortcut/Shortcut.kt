/*
 * Draws a parameterless blue card that fills its parent, with 10 dp rounded corners and any
 * content aligned top-start.
 */
package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Shortcut(){
    // Clip must come before background; in reverse order the blue would fill the square bounds and
    // the corners would stay sharp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))            // Clip the background to rounded corners
            .background(Color.Blue),
        contentAlignment = Alignment.TopStart           // Align content at the top-start
    ) {

    }
}
