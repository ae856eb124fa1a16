/*
 * Keeps the security screen's composable pieces as properties of one object, so each lambda is
 * created once and shared by every caller. settingsIcon, activeLabel and deactivateLabel have a
 * RowScope receiver and fit a button's content slot. activeButtons is AnimatedVisibilityScope
 * content that lays out two equal buttons and fills them with the two labels. Each lambda builds
 * its modifier first and hands it to the text through let.
 */
package com.garbelio.mainTest.presenter.ui.security

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

// Shared composable lambdas used by the security screen.
internal object SecurityButtons {
    // Settings (gear) icon drawn with the Font Awesome font.
    internal val settingsIcon: @Composable RowScope.() -> Unit = {
        Modifier
            .wrapContentSize(Alignment.Center)
            .let {
                // BasicText does not read the Material content colour or LocalTextStyle, so
                // colour, the 25sp size, the font and the alignment all have to come from this
                // TextStyle.
                BasicText(
                    text = "\uf013",
                    modifier = it,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 25.sp,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center
                    )
                )
            }
    }

    /**
     * fillMaxSize followed by wrapContentSize(Center) takes all the space the button gives, then
     * centres the text inside it. settingsIcon lacks fillMaxSize and centres only within its own
     * measured size.
     */
    internal val activeLabel: @Composable RowScope.() -> Unit = {
        Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .let {
                // The explicit white overrides the content colour a TextButton provides to its
                // content, so the label stays white whatever the button's colours are.
                Text(
                    text = "Active",
                    modifier = it,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = customFont,
                    textAlign = TextAlign.Center
                )
            }
    }

    /**
     * Built the same way as activeLabel, so both buttons centre their text alike and only the
     * string differs.
     */
    internal val deactivateLabel: @Composable RowScope.() -> Unit = {
        Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center)
            .let {
                // No maxLines or overflow is set, so if weight(1f) leaves the button too narrow,
                // the text wraps onto more lines and is not cut off.
                Text(
                    text = "Deactivate",
                    modifier = it,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = customFont,
                    textAlign = TextAlign.Center
                )
            }
    }

    // Row with the "Active" and "Deactivate" buttons; both clicks do nothing.
    internal val activeButtons: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxSize()
        ) {
            // Both buttons take weight(1f), so they split the row width equally whatever their
            // label length. The 2dp end padding here plus the 3dp start padding on the next button
            // leaves a 5dp gap between them. The tint 0x22FDFDFD is near-white at alpha 0x22
            // (34/255, about 13%). It uses the same 10dp corner shape as the button, so the fill
            // and the button shape line up.
            TextButton(
                onClick = {},
                modifier = Modifier
                    .padding(end = 2.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
                shape = RoundedCornerShape(10.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = activeLabel
            )
            // Zero contentPadding lets the label's fillMaxSize cover the whole button, so the text
            // is centred in the full button area.
            TextButton(
                onClick = {},
                modifier = Modifier
                    .padding(start = 3.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
                shape = RoundedCornerShape(10.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = deactivateLabel
            )
        }
    }
}
