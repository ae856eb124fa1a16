/*
 * Builds a 60 dp square button with a small red badge showing a fixed number in its corner. An
 * outer Box stacks an empty TextButton under an inner Box that holds the badge, so the badge is
 * drawn over the button.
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
fun Notif() {
    // Alignment.Center is passed by position as contentAlignment. Both children are also 60 dp, so
    // it does not shift them.
    Box(modifier = Modifier.size(60.dp), Alignment.Center) {
        // The padding values are start, top, end and bottom, all zero, so the content slot is not
        // inset.
        TextButton(
            onClick = { },
            modifier = Modifier.size(60.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {}

        // With TopEnd, the 22 dp badge sits at the top right in a left-to-right layout, 38 dp from
        // the left edge.
        Box(modifier = Modifier.size(60.dp), Alignment.TopEnd) {
            // The 16 dp radius is more than half of 22 dp, so the red background becomes a circle.
            // wrapContentSize then centers the digit inside it.
            Text(
                text = "7",
                modifier = Modifier
                    .size(22.dp)
                    .background(Color.Red, shape = RoundedCornerShape(16.dp))
                    .wrapContentSize(align = Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center,
            )
        }
    }
}
