/*
 * Shows a full-size box in a random colour with the word "Thermostat" centred on it in large black
 * text in the theme's custom font. It has no inputs and no state.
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

//Screen
@Composable
fun Thermostat(){
    // All three channels are picked at random from 0 to 255 each time this function recomposes, so
    // the background can change on any redraw.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color((0..255).random(), (0..255).random(), (0..255).random())),
        contentAlignment = Alignment.Center
    ){
        // The 4 dp top padding is applied inside the centred box, so the text sits slightly below
        // the exact centre.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = "Thermostat",
            color = Color.Black,
            fontSize = 90.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center
        )
    }
}
