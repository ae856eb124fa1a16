/*
 * Draws a bordered top-bar button labelled "hi" that fills the space its parent gives it. Its
 * click handler does nothing.
 */
package com.garbelio.mainTest.presenter.ui.home.main_all.topBar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Status() {
        // Padding comes before fillMaxSize, so the 2 dp top gap is taken out of the parent's
        // bounds and the button fills what remains. The 1 dp border follows the same 8 dp rounded
        // shape as the button.
        TextButton(
            onClick = {},
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, Color(0x94FDFDFD)),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            content = {
                Text(
                    text = "hi"
                )
            }
        )
}
