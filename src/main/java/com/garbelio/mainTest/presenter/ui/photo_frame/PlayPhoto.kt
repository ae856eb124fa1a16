/*
 * Lays out a photo playback screen: it collects the current picture from PhotoViewModel and loads
 * it with Coil, then adds a play-time label, a slider and a row of two buttons. The slider
 * position and the loop flag are local remembered state, so they reset when this composable leaves
 * composition. Only the picture comes from the view model. The children are emitted without a
 * wrapping layout, so how they stack depends on the layout the caller puts this in.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel

@Composable
fun PlayPhoto(photoViewModel: PhotoViewModel) {

    // Fraction in the slider's default 0f..1f range; the label turns it into seconds, so the
    // starting 0.5 shows as 30s.
    var playTimePos by remember { mutableFloatStateOf(0.5f) }
    // Loop flag flipped by the second button; the code shown uses it only to pick that button's
    // background color.
    var boolLoop by remember { mutableStateOf(false) }

    // Collected only while the lifecycle is at least STARTED; each new emission recomposes and
    // rebuilds the image request below.
    val changeFirstPic by photoViewModel.firstPic.collectAsStateWithLifecycle()


    Spacer(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .height(60.dp)
    )

    // The request takes the latest firstPic value on every recomposition. FillBounds stretches the
    // picture to the box and ignores its aspect ratio. The translucent background stays visible
    // while nothing is loaded.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(changeFirstPic)
            .build(),
        modifier = Modifier
            .padding(start = 50.dp)
            .fillMaxWidth()
            .fillMaxHeight(.58f)
            .clip(shape = RoundedCornerShape(10.dp))
            .background(
                color = Color(0x22FFFFFF),
                shape = RoundedCornerShape(10.dp)
            ),
        contentScale = ContentScale.FillBounds,
        contentDescription = null
    )

    Row(
        modifier = Modifier
            .padding(top = 10.dp, start = 50.dp)
            .fillMaxWidth()
            .height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {

        // Truncates rather than rounds, for example 0.999 * 60 = 59.94 gives 59s, and only 1.0
        // reaches 60s.
        Text(
            text = "Play Time : " + (playTimePos * 60).toInt() + "s",
            modifier = Modifier
                .padding(start = 7.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Center
        )

        // An empty 40dp box at the row's end, so SpaceBetween pushes the label to the start.
        Spacer(
            modifier = Modifier
                .padding(end = 7.dp)
                .size(40.dp)
        )

    }

    // The slider reads playTimePos and writes each drag back to it, which recomposes the label
    // with the new seconds.
    Slider(
        value = playTimePos,
        onValueChange = { playTimePos = it },
        modifier = Modifier
            .padding(start = 50.dp)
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
                    .size(20.dp)
                    .background(Color(0xFFFDFDFD), CircleShape)
            )
        },
    )

    // Weights 2f and 1f split the row's width so the first button gets two thirds and the loop
    // button one third, less their padding.
    Row(
        modifier = Modifier
            .padding(top = 20.dp, start = 50.dp)
            .height(60.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        TextButton(
            onClick = {
            },
            modifier = Modifier
                .padding(start = 7.dp, end = 12.dp)
                .weight(2f)
                .height(55.dp)
                .background(
                    color = Color(0x22FFFFFF),
                    shape = RoundedCornerShape(5.dp)
                ),
            shape = RoundedCornerShape(5.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ){
        }

        // Each click inverts boolLoop; the background is red while it is true.
        TextButton(
            onClick = {
                boolLoop = !boolLoop
            },
            modifier = Modifier
                .padding(end = 7.dp)
                .weight(1f)
                .height(55.dp)
                .background(
                    color = if (boolLoop) Color.Red else Color(0x22FFFFFF),
                    shape = RoundedCornerShape(5.dp)
                ),
            shape = RoundedCornerShape(5.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
        }


    }


}
