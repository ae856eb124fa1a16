/*
 * Shows ten bundled asset images in a swipeable pager, wrapped in a button that opens the Photo
 * Frame destination when tapped. Gallery owns the pager state. Each page index goes to Item, which
 * loads the image file with that number. The current page goes to HorizontalPagerIndicator, which
 * highlights the matching dot. The count of 10 is written separately in Gallery and in the
 * indicator, so the two must change together.
 */
package com.garbelio.mainTest.presenter.ui.home.music_gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.presenter.ui.home.belowBar.mainNavController
import com.garbelio.mainTest.presenter.ui.home.belowBar.scrollToHome
import com.garbelio.mainTest.presenter.ui.home.currentMainDirection
import com.ramcosta.composedestinations.generated.destinations.PhotoFramePageDestination
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

@Composable
fun Gallery() {
    // The whole pager sits inside the button, so a tap anywhere on the images opens the Photo
    // Frame section. Zero content padding lets the images reach the button edges.
    TextButton(
        onClick = {
            if (currentMainDirection != PhotoFramePageDestination) {
                // The check above skips this when Photo Frame is already the current destination,
                // so repeated taps do not navigate to it again.
                mainNavController.toDestinationsNavigator().navigate(PhotoFramePageDestination)
                scrollToHome(PhotoFramePageDestination)
            }
        },
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(10.dp),
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
    ) {
        // The lambda returns 10, so pages 0 to 9 exist, and Item maps them to 0.jpg through 9.jpg.
        val pagerState = rememberPagerState(pageCount = { 10 })
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            Item(position = page)
        }
        // Reading pagerState.currentPage here makes the indicator recompose with a new highlighted
        // dot whenever the pager's current page changes.
        HorizontalPagerIndicator(
            currentPage = pagerState.currentPage,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(bottom = 8.dp)
        )
    }
}

@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
) {
    // Must equal the pageCount in Gallery, or dots and pages stop matching one to one.
    val numPages = 10
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A dot is opaque white only when i equals currentPage. With currentPage 3, the fourth dot
        // is lit and the other nine are half transparent.
        for (i in 0 until numPages) {
            // Padding comes before background, so the 4dp gap stays transparent. Each dot takes
            // 9dp of width: 10 dots need 90dp.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp) // DotsIndicatorPadding
                    .background(
                        color = if (i == currentPage) Color(0xFFFFFFFF) else Color(
                            0x7FFFFFFFL // 50% alpha whiteColor
                        ),
                        shape = CircleShape
                    )
                    .size(5.dp) // DotsIndicatorSize
            )
        }
    }
}

@Composable
fun Item(position:Int){
    val context = LocalContext.current
    // Coil loads the asset asynchronously, so position 4 reads fake-pic/4.jpg from the app's
    // assets. FillBounds stretches the image to the box, ignoring its aspect ratio. The 10dp clip
    // matches the button's corner radius.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data("file:///android_asset/fake-pic/${position}.jpg")
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp)),
        contentScale = ContentScale.FillBounds
    )
}
