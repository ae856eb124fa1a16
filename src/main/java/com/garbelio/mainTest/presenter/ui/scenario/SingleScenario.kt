/*
 * Renders one scenario tile as a square dark button showing an icon glyph above a name, and passes
 * taps to the caller's onClick.
 */
package com.garbelio.mainTest.presenter.ui.scenario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * One scenario tile: its icon glyph over its name.
 */
@Composable
fun SingleScenario(name: String, icon: String, onClick: () -> Unit) {
    // 8dp of padding outside a 110dp size gives a 126dp footprint. Alpha 0xB2 is 178 of 255, about
    // 70% opacity, and zero contentPadding lets the column use the full 110dp.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .padding(8.dp)
            .size(110.dp)
            .background(Color(0xB2060606), RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // icon is drawn in the fontAwesome font, so callers pass a glyph character and not
            // words.
            Text(text = icon, color = Color.White, fontSize = 30.sp, fontFamily = fontAwesome)
            Text(text = name, color = Color.White, fontSize = 15.sp, fontFamily = customFont, textAlign = TextAlign.Center)
        }
    }
}
