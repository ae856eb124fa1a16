/*
 * Draws one hour of a weather strip as a vertical stack of the hour, a weather image and the
 * temperature, all read straight from a WeatherHourData item; it keeps no state of its own.
 */
package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 * One hour of the forecast row: the hour, its weather picture and the temperature.
 */
@Composable
fun WeatherHourItem(item: WeatherHourData) {
    // fillMaxHeight takes the full height the parent gives, and Center arrangement puts the three
    // children in its vertical middle; with 6dp on each side, two items placed next to each other
    // are 12dp apart.
    Column(
        Modifier.fillMaxHeight().padding(start = 6.dp, end = 6.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        Text(text = item.hour, color = Color.White, fontSize = 12.sp, fontFamily = customFont)
        // item.status is used as a drawable resource id, and the null contentDescription makes
        // accessibility services skip the picture.
        Image(painter = painterResource(item.status), contentDescription = null, modifier = Modifier.size(24.dp))
        // The degree sign is appended to temp as it is, so a temp of 21 shows as 21°.
        Text(text = "${item.temp}°", color = Color.White, fontSize = 12.sp, fontFamily = customFont)
    }
}
