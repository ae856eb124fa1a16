/*
 * Draws a music-player screen in Jetpack Compose: a search field, a volume column next to album
 * art, the track title with a favorite icon, a row of five numbered buttons, and a progress slider
 * with two time labels. PlayMusic emits these five sections side by side in the composition with
 * no container of its own, so the caller's layout decides how they stack. Three remembered state
 * values feed the text field and the two sliders. Each of those controls writes its new value back
 * through its callback, which triggers recomposition with the updated value, while every other
 * string, image and number is fixed in the code.
 */
package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.verticalSlider.VerticalSlider
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * Must be called from a composable parent, and that parent lays out the five sections; they stack
 * vertically only if the caller places this inside a Column or similar.
 */
@Composable
fun PlayMusic() {

    // Holds the typed query, starting empty. remember keeps all three values across
    // recompositions, but they return to their initial values when PlayMusic leaves the
    // composition, because plain remember is not saved across activity recreation.
    var searchText by remember { mutableStateOf("") }
    // Volume level for the vertical slider, starting at 0.5; mutableFloatStateOf stores the float
    // as a primitive without boxing.
    var volumePosition by remember { mutableFloatStateOf(0.5f) }
    // Track position for the bottom Slider; with Material3's default 0..1 range, 0.5 puts the
    // thumb at the midpoint.
    var musicPosition by remember { mutableFloatStateOf(0.5f) }

    // SearchBar
    Box(
        modifier = Modifier
            .padding(start = 50.dp, end = 0.dp, top = 0.dp, bottom = 10.dp)
            .fillMaxWidth()
            .height(60.dp)
            .background(Color(0x22FFFFFF), RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the search Box so the field and icon share its 60dp height; the icon is measured
        // first at its fixed size and the weighted field gets what is left.
        Row( // First in a row - search icon
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the field the width left after the icon's 40dp plus 5dp end
            // padding, e.g. 200dp of a 245dp bar. Transparent container and indicator colors
            // remove the field's own fill and underline, so the outer Box's translucent rounded
            // background is the only visible frame.
            TextField(
                value = searchText,
                onValueChange = { searchText = it },
                textStyle = TextStyle(color = Color.White, fontSize = 18.sp, fontFamily = customFont, textAlign = TextAlign.Start),
                placeholder = { Text(text = "Pesquisar...", color = Color(0x77ffffff), fontSize = 15.sp, fontFamily = customFont, textAlign = TextAlign.Start) },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color.Transparent, // Deixa o fundo transparente
                    unfocusedContainerColor = Color.Transparent, // Deixa o fundo transparente
                    cursorColor = Color.Red,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
            )
            // The icon has no click handler, so input reaches searchText only through edits in the
            // field.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .size(40.dp),
                tint = Color(0x7FFDFDFD) // Define a cor do ícone
            )
        }
    }

    // Middle
    Row( // Second in a row - Sliders and Album
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.58f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 50dp column, the same width as the 50dp start padding used by the other sections;
        // it stacks a glyph, the volume slider and another glyph.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The glyph is drawn with the fontAwesome font family, so its look depends on that
            // font containing this code point; wrapContentSize centers it inside the 40dp box.
            BasicText(
                text = "\uf6a8", // Unicode do icone no fontAwesome
                style = TextStyle(color = Color(0x7FFDFDFD), textAlign = TextAlign.Center, fontFamily = fontAwesome, fontSize = 27.sp),
                modifier = Modifier
                    .size(40.dp)
                    .wrapContentSize(Alignment.Center)
            )
            // The Column weight(1f) gives the slider all the height left after the two 40dp
            // glyphs, e.g. 140dp in a 220dp column. Its value round-trips through volumePosition:
            // each drag calls onValueChange, the state updates and the slider recomposes at the
            // new position.
            VerticalSlider(
                value = volumePosition,
                onValueChange = { volumePosition = it },
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                colors = SliderDefaults.colors(
                    thumbColor = Color(0x7FFDFDFD),
                    activeTrackColor = Color(0x7FFDFDFD),
                    activeTickColor = Color.Transparent,
                    inactiveTrackColor = Color(0x22FFFFFF),
                    inactiveTickColor = Color.Transparent,
                ),
            )
            BasicText(
                text = "\uf6a9", // Unicode do icone no fontAwesome
                style = TextStyle(color = Color(0x7FFDFDFD), textAlign = TextAlign.Center, fontFamily = fontAwesome, fontSize = 27.sp),
                modifier = Modifier
                    .size(40.dp)
                    .wrapContentSize(Alignment.Center)
            )
        }
        // FillBounds stretches the drawable to whatever size the Row grants it, ignoring its
        // aspect ratio, and clip rounds its corners to 10dp; it has no content description.
        Image(
            painter = painterResource(id = R.drawable.thunder),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
        )
    }

    // Music Name
    Row( // Third in a row - Music name
        modifier = Modifier
            .padding(start = 50.dp, end = 0.dp, top = 10.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is a fixed string; SpaceBetween pushes it to the start and the favorite icon
        // to the end of the 50dp row.
        Text(
            color = Color.White,
            text = "Thunder - Imagine Dragons",
            fontSize = 20.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 7.dp)
        )
        // Like the search icon, this has no click handler and is always shown in outline form.
        Icon(
            imageVector = Icons.Default.FavoriteBorder,
            contentDescription = "Favorite",
            modifier = Modifier
                .padding(end = 7.dp)
                .size(40.dp),
            tint = Color.White
        )
    }

    // Buttons
    Row( // Fourth in a row - Functions Buttons
        modifier = Modifier
            .padding(start = 50.dp, end = 0.dp, top = 10.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(60.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The five buttons rely on Row measuring unweighted children in order, each fillMaxWidth
        // fraction applying to the width still left. For 300dp: 0.2 gives 60, 0.25 of 240 gives
        // 60, 0.33 of 180 gives 59.4, 0.5 of 120.6 gives 60.3, and the last takes the remaining
        // 60.3, so each comes out near one fifth. Reordering them or changing one fraction changes
        // every later width.
        TextButton(
            onClick = { },
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(50.dp)
        ) {
            // Zero contentPadding lets this Box fill the whole button, and its background uses the
            // same 7dp shape as the button, so the fill matches the button's outline.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x22FFFFFF), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("12", fontSize = 26.sp, color = Color(0x77FFFFFF), fontFamily = customFont)
            }
        }
        // A quarter of what the first button left, which equals a fifth of the full row.
        TextButton(
            onClick = { },
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth(0.25f)
                .height(50.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x22FFFFFF), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("13", fontSize = 26.sp, color = Color(0x77FFFFFF), fontFamily = customFont)
            }
        }
        // 0.33 is slightly under one third, so this button ends up a little narrower than its
        // neighbours.
        TextButton(
            onClick = { },
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .height(50.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x22FFFFFF), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("14", fontSize = 26.sp, color = Color(0x77FFFFFF), fontFamily = customFont)
            }
        }
        // Half of the remaining width, leaving the other half for the last button.
        TextButton(
            onClick = { },
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(50.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x22FFFFFF), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("15", fontSize = 26.sp, color = Color(0x77FFFFFF), fontFamily = customFont)
            }
        }
        // Plain fillMaxWidth takes all the width the earlier buttons left, so this button absorbs
        // any rounding from their fractions.
        TextButton(
            onClick = { },
            shape = RoundedCornerShape(7.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x22FFFFFF), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("16", fontSize = 26.sp, color = Color(0x77FFFFFF), fontFamily = customFont)
            }
        }
    }

    // In this 60dp column the slider takes 40dp at the top, and the time Row's fillMaxSize gets
    // the remaining 20dp.
    Column( //Last Row - Slider and musicDuration
        modifier = Modifier
            .padding(start = 50.dp, end = 0.dp, top = 10.dp, bottom = 0.dp)
            .fillMaxWidth()
            .height(60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The thumb lambda replaces Material's default thumb with a plain 15dp circle; the track
        // still uses the colors given here. The position is stored in musicPosition the same way
        // the volume slider uses volumePosition.
        Slider(
            value = musicPosition,
            onValueChange = { musicPosition = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            colors = SliderDefaults.colors(
                thumbColor = Color(0xFFFDFDFD),
                activeTrackColor = Color(0xFFFDFDFD),
                activeTickColor = Color.Transparent,
                inactiveTrackColor = Color(0x22FFFFFF),
                inactiveTickColor = Color.Transparent,
            ),
            thumb = {
                Box(
                    modifier = Modifier
                        .size(15.dp)
                        .background(Color(0xFFFDFDFD), CircleShape)
                )
            }
        )
        // The 20dp horizontal padding insets the two labels from the slider's ends, and
        // SpaceBetween places one at each side.
        Row( //Last Row - Slider and musicDuration
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left label, a constant string shown under the start of the slider.
            Text(
                text = "2:45",
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center
            )
            // Right label, also constant, shown under the end of the slider.
            Text(
                text = "5:54",
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center
            )
        }
    }
}
