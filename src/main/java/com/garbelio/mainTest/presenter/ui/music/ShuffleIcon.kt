package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

// Font Awesome "random" (shuffle) glyph.
internal val ShuffleIcon: @Composable RowScope.() -> Unit = {
    BasicText(
modifier = Modifier.wrapContentSize(Alignment.Center),
text = "\uF074",
style = TextStyle(
color = Color(0x7FFDFDFD),
fontSize = 22.sp,
fontFamily = fontAwesome,
textAlign = TextAlign.Center
))
}
