/*
 * Shows the home weather card: a 58%-height rounded box that hosts a vertical ViewPager2 through
 * AndroidView, with a two-bar page indicator drawn over its right edge. Each composition refills
 * the shared hourly list and publishes the remembered horizontal page state through a top-level
 * variable. The pager's page-change callback writes into a remembered Compose state, and that
 * state recomposes the indicator, so the View and Compose sides stay in step without further
 * wiring.
 */
package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewpager2.widget.ViewPager2
import com.garbelio.mainTest.R

/**
 * Assigned only when WeatherHome composes; reading it before then throws
 * UninitializedPropertyAccessException. Because the state is remembered, later recompositions
 * reassign the same object.
 */
lateinit var currentHorizontalWeatherPage:MutableIntState
/**
 * Shared mutable list whose single starting entry is replaced as soon as WeatherHome composes.
 */
val itemWeatherHour = arrayListOf(
    WeatherHourData("00:30", 1, 10)
)
@Composable
fun WeatherHome() {

    // remember keeps this state across recompositions, so the page index starts at 0 only on first
    // composition.
    val currentHorizontalPage = remember { mutableIntStateOf(0) }
    currentHorizontalWeatherPage = currentHorizontalPage
    val currentVerticalPage = remember { mutableIntStateOf(0) }
    // Clearing before adding runs on every recomposition, so the list always ends with the same 24
    // entries, 00:30 through 23:30, instead of growing by duplicates.
    itemWeatherHour.clear()
    itemWeatherHour.addAll(
        arrayListOf(
            WeatherHourData("00:30", R.drawable.type_weather1, 10),
            WeatherHourData("01:30", R.drawable.type_weather2, 12),
            WeatherHourData("02:30", R.drawable.type_weather3, 14),
            WeatherHourData("03:30", R.drawable.type_weather1, 14),
            WeatherHourData("04:30", R.drawable.type_weather1, 14),

            WeatherHourData("05:30", R.drawable.type_weather1, 14),
            WeatherHourData("06:30", R.drawable.type_weather4, 15),
            WeatherHourData("07:30", R.drawable.type_weather1, 12),
            WeatherHourData("08:30", R.drawable.type_weather3, 11),

            WeatherHourData("09:30", R.drawable.type_weather1, 9),
            WeatherHourData("10:30", R.drawable.type_weather1, 12),
            WeatherHourData("11:30", R.drawable.type_weather2, 15),
            WeatherHourData("12:30", R.drawable.type_weather1, 25),

            WeatherHourData("13:30", R.drawable.type_weather3, 26),
            WeatherHourData("14:30", R.drawable.type_weather1, 27),
            WeatherHourData("15:30", R.drawable.type_weather4, 15),
            WeatherHourData("16:30", R.drawable.type_weather3, 14),

            WeatherHourData("17:30", R.drawable.type_weather2, 17),
            WeatherHourData("18:30", R.drawable.type_weather1, 18),
            WeatherHourData("19:30", R.drawable.type_weather1, 19),

            WeatherHourData("20:30", R.drawable.type_weather2, 10),
            WeatherHourData("21:30", R.drawable.type_weather1, 10),
            WeatherHourData("22:30", R.drawable.type_weather3, 10),
            WeatherHourData("23:30", R.drawable.type_weather4, 10)
        )
    )
    Box(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.58F)
            .clip(
                RoundedCornerShape(10.dp)
            )
            .background(Color(0xB2060606))
    ) {
        // The factory runs once when the view is created, so the adapter, start position and
        // callback are set up once rather than on each recomposition.
        AndroidView(factory = { context ->
            ViewPager2(context).apply {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                adapter = VerticalPagerAdapter()
                // start far from both ends so the pager can be swiped either way
                setCurrentItem(Int.MAX_VALUE / 2 - 1, false)
                // The transformer is applied to pages as they scroll.
                setPageTransformer(ScalePageTransformer())
                // Registered after setCurrentItem, so the initial jump is not reported here; the
                // state's starting 0 still matches, since 1073741822 (Int.MAX_VALUE / 2 - 1) is
                // even.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // two pages repeat, so only the parity matters for the indicator
                        currentVerticalPage.intValue = position % 2
                        super.onPageSelected(position)
                    }
                })
            }
        },
            modifier = Modifier
                .fillMaxSize()
        )
        // Reading intValue here subscribes this composition to the state, so each page change
        // redraws the indicator.
        VerticalPagerIndicator(
            Modifier.align(Alignment.CenterEnd),
            currentVerticalPage.intValue
        )
    }
}

/**
 * Draws two stacked bars; currentPage 0 makes the top bar opaque and the bottom half-transparent,
 * while any other value swaps them.
 */
@Composable
fun VerticalPagerIndicator(modifier: Modifier = Modifier, currentPage: Int) {
    // Held as ARGB Longs and passed to Color(Long) below.
    val color1: Long
    val color2: Long
    if (currentPage == 0) {
        color1 = 0xFFFFFFFF
        color2 = 0x7FFFFFFF
    } else {
        color1 = 0x7FFFFFFF
        color2 = 0xFFFFFFFF
    }
    // A 20dp-wide full-height strip that centres both bars vertically.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the next bar's 2dp top padding, this 2dp bottom padding leaves a 4dp gap between
        // the 5x10dp bars.
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp)
                .background(Color(color1), RoundedCornerShape(4.dp))
                .width(5.dp)
                .height(10.dp)

        )
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .background(Color(color2), RoundedCornerShape(4.dp))
                .width(5.dp)
                .height(10.dp)
        )
    }
}
