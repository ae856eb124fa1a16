/*
 * Draws a 60 dp square top-bar control: a text button labelled "hi" with a round red "M" badge
 * over its top-end corner. The outer Box draws its children in order, so the badge, added second,
 * is painted above the button. The button's click handler does nothing.
 */
package com.garbelio.mainTest.presenter.ui.home.main_all.topBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.presenter.ui.theme.customFont

@Composable
fun Security() {
    // Both children are also 60 dp, so the TopEnd alignment of the badge lines up with the
    // button's own corner.
    Box(
        modifier = Modifier.size(60.dp),
        contentAlignment = Alignment.Center
    ) {
        // Zero content padding lets the label use the full 60 dp instead of the button's default
        // inner padding.
        TextButton(
            onClick = {},
            modifier = Modifier.size(60.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            content = {
                Text(
                    text = "hi",
                    )
            }
        )


        // Badge drawn over the top-end corner of the button
        Box(
            modifier = Modifier.size(60.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // The 16 dp corner radius is more than half of 22 dp, so the corners are clamped and
            // the badge background is a circle. wrapContentSize centers the glyph inside it.
            Text(
                text = "M",
                modifier = Modifier
                    .size(22.dp)
                    .background(Color.Red, RoundedCornerShape(16.dp))
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center
            )
        }
    }
}
