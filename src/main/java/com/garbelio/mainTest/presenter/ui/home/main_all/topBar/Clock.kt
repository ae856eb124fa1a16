/*
 * Shows a fixed time string as a large clock with a small suffix, using one Text whose spans carry
 * different font sizes.
 */
package com.garbelio.mainTest.presenter.ui.home.main_all.topBar

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont2

@Composable
fun Clock() {

    // The two spans share one line, while color, font family and alignment set on Text apply to
    // both.
    val annotatedString = buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = 110.sp)) {
            append("12:30")
        }
        // The leading space keeps the suffix apart from the digits, since the spans add no gap of
        // their own.
        withStyle(style = SpanStyle(fontSize = 20.sp)) {
            append(" PM")
        }
    }

    // The height fraction gives the text 70% of the parent's height, e.g. 140 dp of a 200 dp
    // parent.
    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f),
        color = Color.White,
        fontFamily = customFont2,
        textAlign = TextAlign.Center,
    )

}
