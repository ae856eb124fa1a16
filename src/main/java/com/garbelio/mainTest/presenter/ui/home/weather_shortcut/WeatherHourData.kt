/*
 * Holds one hourly weather entry; temp is a Byte, so it is limited to -128..127.
 */
package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

data class WeatherHourData(
    val hour: String,
    val status: Int,
    val temp: Byte,
)
