/*
 * Draws a drawable resource as a full-size image and then composes IntercomTest after it into the
 * same parent, so the parent decides how the two are placed.
 */
package com.garbelio.mainTest.presenter.ui.home.main_all

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.intercom.IntercomTest

@Composable
fun MainHome() {
    val context = LocalContext.current
    // The request only names the resource, and Coil loads it through the current context.
    val imageRequest = ImageRequest.Builder(context)
        .data(R.drawable.pic_home_1)
        .build()

    // FillBounds stretches the image to the parent's full size without keeping its aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    IntercomTest()

}
