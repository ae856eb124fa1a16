package com.garbelio.mainTest.presenter.ui.intercom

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
fun Intercom() {

    // This is not wrapped in remember, so every recomposition picks a new color. Each channel
    // spans the full inclusive 0 to 255 range.
    val randomColor = Color(
        red = (0..255).random(),
        green = (0..255).random(),
        blue = (0..255).random()
    )


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(randomColor),  // Apply background color
        contentAlignment = Alignment.Center  // Center content within the box
    ) {
        // The text stays black whatever the random background is, so its contrast changes from one
        // draw to the next.
        Text(
            text = "Intercom",  // Text to display
            modifier = Modifier.padding(top = 4.dp),  // Adjust padding to position text
            color = Color.Black,  // Text color
            fontSize = 90.sp,  // Font size for the text
            fontFamily = customFont,
            textAlign = TextAlign.Center  // Center-align the text
        )
    }
}
