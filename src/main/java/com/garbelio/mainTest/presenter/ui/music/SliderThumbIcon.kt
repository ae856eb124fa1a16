package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

// Slider thumb drawn as the Font Awesome "circle" glyph.
internal val SliderThumbIcon: @Composable (SliderState) -> Unit = {
    BasicText(
modifier = Modifier.size(25.dp),
text = "\uF111",
style = TextStyle(
color = Color(0x7FFDFDFD),
fontSize = 25.sp,
fontFamily = fontAwesome,
textAlign = TextAlign.Center
))
}
