/*
 * Fills the whole available area with a randomly coloured box and centres a large "Irrigation"
 * label in it.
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

@Composable
fun Irrigation() {

    // Each channel is picked from 0..255 and the colour is not remembered, so every recomposition
    // can paint a different background.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            Color(
                (0..255).random(), (0..255).random(), (0..255).random()
            )
        ), contentAlignment = Alignment.Center) {

        // The text stays black whatever colour is drawn, so dark backgrounds give low contrast.
        Text(text = "Irrigation", modifier = Modifier.padding(top = 4.dp), color = Color.Black,
            fontSize = 90.sp, fontFamily = customFont, textAlign = TextAlign.Center)

    }
}
