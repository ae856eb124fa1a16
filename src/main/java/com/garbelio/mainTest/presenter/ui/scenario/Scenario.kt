/*
 * Draws a full-screen background image, then layers either the settings view or the scenario grid
 * above it. A remembered boolean picks which one is shown, and both children receive it so they
 * can flip it.
 */
package com.garbelio.mainTest.presenter.ui.scenario

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R

@Composable
fun Scenario() {
    // ScenarioPage sets this true from its gear button, and recomposition then swaps in
    // ScenarioSetting.
    val settingMode = remember {mutableStateOf(false)}
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build()

    // FillBounds stretches the drawable to the screen size, ignoring its aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    if (settingMode.value) {
        ScenarioSetting(settingMode)
    } else {
        ScenarioPage(settingMode)
    }
}
