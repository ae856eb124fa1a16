/*
 * Draws a home-security control screen: a full-size background image, a translucent grey overlay,
 * and a three-row grid of tappable tiles, each with an icon-font glyph above a name. Security
 * keeps a single SecEnum value in remembered state. The five mode tiles, drawn by Items2, each
 * read that value to pick an animated height and toggle it on tap, so at most one mode is selected
 * at a time. The four other tiles use Items, which has no selection input and relies on its
 * caller's Box for the rounded background.
 */
package com.garbelio.mainTest.presenter.ui.security

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.security.utils.SecEnum
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * Emits the background image and the overlay Box as two sibling nodes with no wrapper, so how they
 * sit relative to each other depends on the layout that calls Security.
 */
@Composable
fun Security() {

    // Single source of truth for the selected mode, starting at None and kept across
    // recompositions by remember. Each tap lambda below sets its own mode, or clears back to None
    // if that mode is already set. So choosing Fire Alarm while Low Security is on replaces it
    // rather than adding to it.
    var securityMode by remember { mutableStateOf(SecEnum.None) }

    // Each height value animates between 1f (the tile fills its cell) and 0.63f (the tile is
    // selected). Example: tapping Low Security sets securityMode to LowSecurity, so heightL
    // animates from 1f to 0.63f while the others stay at 1f. Tapping Medium Security next sends
    // heightL back to 1f and heightM down to 0.63f at the same time.
    val heightL by animateFloatAsState(
        targetValue = if (securityMode == SecEnum.LowSecurity) 0.63f else 1f, label = ""
    )

    val heightM by animateFloatAsState(
        targetValue = if (securityMode == SecEnum.MediumSecurity) 0.63f else 1f, label = ""
    )

    val heightH by animateFloatAsState(
        targetValue = if (securityMode == SecEnum.HighSecurity) 0.63f else 1f, label = ""
    )

    val heightF by animateFloatAsState(
        targetValue = if (securityMode == SecEnum.FireAlarm) 0.63f else 1f, label = ""
    )

    val heightG by animateFloatAsState(
        targetValue = if (securityMode == SecEnum.GasAlarm) 0.63f else 1f, label = ""
    )

    // Read during composition because ImageRequest.Builder needs a Context, and LocalContext can
    // only be read inside a composable.
    val context = LocalContext.current

    val request = ImageRequest.Builder(context)
        .data(R.drawable.pic_home_2)
        .build()

    // FillBounds stretches the drawable to both dimensions without keeping its aspect ratio. The
    // null contentDescription makes accessibility services treat the image as decorative.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // Children are aligned TopEnd, so the 50 dp button lands in the top-right corner and the
    // full-width Column is pinned to the top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x40676767)),
        contentAlignment = Alignment.TopEnd
    ) {
        // Padding is applied before size, so the 5 dp margin sits outside the 50 dp touch area.
        TextButton(
            modifier = Modifier
                .padding(5.dp)
                .size(50.dp),
            onClick = {},
            shape = RoundedCornerShape(5.dp),
            contentPadding = PaddingValues(0.dp)
        ) {

        }
        // The 50 dp padding insets the whole grid on every side. Its three Rows each take weight
        // 1f, so each gets a third of the height left after padding.
        Column(
            modifier = Modifier
                .padding(50.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Each cell takes weight 1f of the row width and is padded by 5 dp, so
                // neighbouring tiles are 10 dp apart. The cell is a Column because Items2 emits
                // two nodes, the tile Box and an AnimatedVisibility, which must stack vertically
                // here.
                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    Items2(
                        icon = "\uf3ed",
                        name = "Low Security",
                        height = heightL,
                        animatedVisibility = securityMode == SecEnum.LowSecurity,
                        onClick = {
                            securityMode = if (securityMode == SecEnum.LowSecurity) SecEnum.None
                            else SecEnum.LowSecurity
                        }
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    Items2(
                        icon = "\uf3ed",
                        name = "Medium Security",
                        height = heightM,
                        animatedVisibility = securityMode == SecEnum.MediumSecurity,
                        onClick = {
                            securityMode = if (securityMode == SecEnum.MediumSecurity) SecEnum.None
                            else SecEnum.MediumSecurity
                        }
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    Items2(
                        icon = "\uf3ed",
                        name = "High Security",
                        height = heightH,
                        animatedVisibility = securityMode == SecEnum.HighSecurity,
                        onClick = {
                            securityMode = if (securityMode == SecEnum.HighSecurity) SecEnum.None
                            else SecEnum.HighSecurity
                        }
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    Items2(
                        icon = "\ue02a",
                        name = "Fire Alarm",
                        height = heightF,
                        animatedVisibility = securityMode == SecEnum.FireAlarm,
                        onClick = {
                            securityMode = if (securityMode == SecEnum.FireAlarm) SecEnum.None
                            else SecEnum.FireAlarm
                        }
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    Items2(
                        icon = "\ue02c",
                        name = "Gas Alarm",
                        height = heightG,
                        animatedVisibility = securityMode == SecEnum.GasAlarm,
                        onClick = {
                            securityMode = if (securityMode == SecEnum.GasAlarm) SecEnum.None
                            else SecEnum.GasAlarm
                        }
                    )
                }

                // Non-mode tiles get their rounded background from this caller Box, because Items
                // emits only the button. Padding comes before background, so the 5 dp margin stays
                // transparent.
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            color = Color(0x22FDFDFD),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Items(
                        icon = "\uf4a5",
                        name = "Notification",
                        onClick = {}
                    )
                }
            }
            // This row has four weighted cells while the rows above have three, so each tile here
            // is a quarter of the width instead of a third.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            color = Color(0x22FDFDFD),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Items(
                        icon = "\uf3fb",
                        name = "Video Iphone",
                        onClick = {}
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            color = Color(0x22FDFDFD),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Items(
                        icon = "\uf67d",
                        name = "Door Bell",
                        onClick = {}
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            color = Color(0x22FDFDFD),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Items(
                        icon = "\uf540",
                        name = "Parking",
                        onClick = {}
                    )
                }
            }
        }
    }
}

/**
 * Renders one selectable mode tile. height is the fraction of the caller's available height given
 * to the tile Box, so 0.63f leaves the lower 37% of the cell for the AnimatedVisibility emitted
 * after it. That section expands when animatedVisibility is true and shrinks when it is false. The
 * whole tile is one TextButton, so the caller's onClick fires from a tap anywhere on it.
 */
@Composable
fun Items2(
    icon: String,
    name: String,
    height: Float,
    animatedVisibility: Boolean,
    onClick: () -> Unit,
) {
    // Background comes after fillMaxHeight(height), so the rounded translucent panel shrinks with
    // the tile instead of staying at full cell height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(height)
            .background(
                color = Color(0x22FDFDFD),
                shape = RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        TextButton(
            modifier = Modifier.fillMaxSize(),
            onClick = onClick,
            shape = RoundedCornerShape(10.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            // The icon and the label each take half the height. The icon is pushed to the bottom
            // of the top half and the label to the top of the rest, so they meet at the tile's
            // centre with 16 dp between them (8 dp of padding on each).
            Column(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon string is drawn in the fontAwesome family, so it shows as a glyph only
                // if that font contains the code point.
                BasicText(
                    text = icon,
                    modifier = Modifier
                        .padding(bottom = 8.dp).fillMaxWidth().fillMaxHeight(0.5f)
                        .wrapContentSize(Alignment.BottomCenter),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 30.sp,
                        fontFamily = fontAwesome
                    )
                )
                Text(
                    text = name,
                    modifier = Modifier.padding(top = 8.dp).fillMaxSize().wrapContentSize(Alignment.TopCenter),
                    color = Color(0xDDFDFDFD),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = customFont
                )
            }
        }
    }
    // The height change in Security uses animateFloatAsState's default spec, not this 500 ms
    // tween. The tile's shrink and this section's expand therefore do not share the same timing.
    AnimatedVisibility(
        visible = animatedVisibility,
        enter = expandVertically(tween(500)),
        exit = shrinkVertically(tween(500)),
    ) {

    }
}

/**
 * Uses the same icon-over-label layout as Items2 but has no background, height fraction or
 * visibility section; it fills whatever space its caller gives it. The button corners are 5 dp
 * while the callers' Box backgrounds use 10 dp, so the press ripple is clipped to the button's
 * own, smaller radius.
 */
@Composable
fun Items(
    icon: String,
    name: String,
    onClick: () -> Unit
) {
    TextButton(
        modifier = Modifier.fillMaxSize(),
        onClick = onClick,
        shape = RoundedCornerShape(5.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxHeight(0.5f) followed by wrapContentSize(BottomCenter) gives the icon the top
            // half of the tile and sits it at the bottom of that half, just above the centre line.
            BasicText(
                text = icon,
                modifier = Modifier
                    .padding(bottom = 8.dp).fillMaxWidth().fillMaxHeight(0.5f)
                    .wrapContentSize(Alignment.BottomCenter),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 30.sp,
                    fontFamily = fontAwesome
                )
            )
            // fillMaxSize before wrapContentSize makes the label claim all remaining space, then
            // centres it horizontally at the top of that space, directly under the icon.
            Text(
                text = name,
                modifier = Modifier.padding(top = 8.dp).fillMaxSize().wrapContentSize(Alignment.TopCenter),
                color = Color(0xDDFDFDFD),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = customFont
            )
        }
    }
}
