/*
 * Fills the whole screen with a randomly colored box and centers the black word "Settings" in it,
 * set at 90 sp in customFont.
 */
package com.garbelio.mainTest.presenter.ui.settings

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
 * Takes no parameters and keeps no remembered state, so nothing holds the background color between
 * compositions.
 */
@Composable
fun Settings(){
    // Background gets a random opaque color on each composition
    Box(modifier = Modifier
        .fillMaxSize()
        .background(
            Color(
                (0..255).random(),
                (0..255).random(), (0..255).random()
            )
        ), contentAlignment = Alignment.Center) {
        // The 4 dp top padding moves the text slightly below the exact center of the box.
        Text(
            text = "Settings", modifier = Modifier.padding(top = 4.dp),
            color = Color.Black,
            fontSize = 90.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center,
        )
    }
}
