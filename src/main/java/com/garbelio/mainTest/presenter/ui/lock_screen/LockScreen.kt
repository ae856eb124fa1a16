/*
 * Shows a full-screen lock view, a large centred label on a randomly coloured background, where a
 * tap anywhere pops the navigation back stack to leave it.
 */
package com.garbelio.mainTest.presenter.ui.lock_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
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
 * Fills the screen with a centred "Lock Screen" label over a random background; a tap unlocks, going
 * back to the screen it locked.
 */
@Composable
fun LockScreen(navigator: DestinationsNavigator) {
    // Each channel is drawn from 0..255 during composition and is not remembered, so every
    // recomposition picks a new colour; the clickable sits on the whole Box, so the full screen is
    // the tap target.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color((0..255).random(), (0..255).random(), (0..255).random()))
            .clickable { navigator.popBackStack() },
        contentAlignment = Alignment.Center
    ) {
        // The 4dp top padding enlarges the label's bounds, so once the Box centres it the text
        // sits 2dp below the middle; long text wraps and each line stays centred.
        Text(text = "Lock Screen",
            modifier = Modifier.padding(top = 4.dp),
            color = Color.Black,
            fontSize = 90.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center)
    }
}
