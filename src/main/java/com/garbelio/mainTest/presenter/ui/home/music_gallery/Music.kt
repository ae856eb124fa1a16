/*
 * Builds the parts of a music card in Compose: a full-size tap target that opens the music page, a
 * top row with an icon glyph and a centered track title, a circular cover image, a row of three
 * icon glyphs and a waveform image. The functions share no state, and only Music reads the
 * navigation values from the home bar code. Sizes are fractions of the parent, so the layout
 * scales with whatever container places them.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.home.belowBar.mainNavController
import com.garbelio.mainTest.presenter.ui.home.belowBar.scrollToHome
import com.garbelio.mainTest.presenter.ui.home.currentMainDirection
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome
import com.ramcosta.composedestinations.generated.destinations.MusicPageDestination
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * Renders no content of its own; the button fills its parent with a 10dp rounded ripple shape and
 * zero padding, so the whole parent area is tappable.
 */
@Composable
fun Music() {
    val shape: Shape = RoundedCornerShape(10.dp)
    val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    TextButton(
        onClick = {
            if (currentMainDirection != MusicPageDestination) {
                mainNavController.toDestinationsNavigator().navigate(MusicPageDestination)
                scrollToHome(MusicPageDestination)
            }
        },
        modifier = Modifier
            .fillMaxSize(),
        shape = shape,
        contentPadding = contentPadding
    ) {
    }

}

/**
 * Height is 15% of the parent. Each unweighted child in a Row measures against the width still
 * left, so Volume takes 12%. MusicName then takes 0.8636 of the remaining 88%, about 76% less its
 * 10dp padding, and the Spacer fills the last ~12%, leaving near-equal gaps on both sides of the
 * title.
 */
@Composable
fun TopText() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.15f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Volume()
        MusicName()
        Spacer(
            Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
fun Volume() {
    // The padding applies inside the 12% width, so the glyph starts 5dp in from the left edge.
    BasicText(
        text = "\uF6A8",
        modifier = Modifier
            .fillMaxWidth(0.12f)
            .padding(start = 5.dp),
        style = TextStyle(
            color = Color(0X7FE6E6E6),
            fontSize = 22.sp,
            fontFamily = fontAwesome,
            textAlign = TextAlign.Start
        )
    )
}

@Composable
fun MusicName() {
    Text(
        "Thunder - Imagine Dragons",
        modifier = Modifier
            .padding(start = 5.dp, end = 5.dp)
            .fillMaxWidth(0.8636f),
        color = Color.White,
        fontSize = 15.sp,
        fontFamily = customFont,
        textAlign = TextAlign.Center
    )
}

@Composable
fun Cover() {
    // Height is 60% of the parent, and aspectRatio(1f) makes the width match to form a square. The
    // circle clip with Crop scaling then fills that square without distortion.
    Image(
        painterResource(R.drawable.thunder),
        null,
        modifier = Modifier
            .fillMaxHeight(.6f)
            .aspectRatio(1f)
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun Btns() {
    // 1.5f.div(3) is 0.5, so the row takes half the parent height; BottomCenter in each box puts
    // the glyphs on the row's bottom edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(1.5f.div(3)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Widths chain on the remaining space: in a 300px row this box gets 87px, the next box
        // gets 0.59 of the 213px left (about 126px), and the last box fills the final ~87px,
        // centering the middle glyph.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(.29f),
            contentAlignment = Alignment.BottomCenter
        )
        {
            BasicText(
                text = "\uF048",
                style = TextStyle(
                    color = Color(0X7FFDFDFD),
                    fontSize = 25.sp,
                    fontFamily = fontAwesome,
                    textAlign = TextAlign.Center
                )
            )
        }
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(.59f),
            contentAlignment = Alignment.BottomCenter
        )
        {
            BasicText(
                text = "\uF04B",
                style = TextStyle(
                    color = Color(0X7FFDFDFD),
                    fontSize = 25.sp,
                    fontFamily = fontAwesome,
                    textAlign = TextAlign.Center
                )
            )
        }
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        )
        {
            BasicText(
                text = "\uF051",
                style = TextStyle(
                    color = Color(0X7FFDFDFD),
                    fontSize = 25.sp,
                    fontFamily = fontAwesome,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
fun ScrollM() {
    // Padding comes before fillMaxSize, so the 10dp side gaps are taken from the parent and the
    // image fills what remains.
    Image(
        painterResource(R.drawable.waves),
        null,
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxSize()
    )
}
