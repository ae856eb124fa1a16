/*
 * Draws a fixed weather card for the home screen as one rounded column: a location row, a weather
 * image, the temperature, a condition label and a details panel. Each section claims a share of
 * the height with a fillMaxHeight fraction, and the details panel fills whatever height is left,
 * so the call order inside Weather shapes the layout. All labels and figures are literals. Only
 * the hourly strip reads data: it renders each item of itemWeatherHour with WeatherHourItem.
 */
package com.garbelio.mainTest.presenter.ui.home.weather_shortcut

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

@Composable
fun Weather() {

    Column(
        Modifier.fillMaxSize().clip(RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Column measures children in this order, and each fillMaxHeight fraction applies to the
        // height still free at that point. On a 1000 px card, CityText takes 100 px and
        // WeatherImage takes 315 px (0.35 × 900). WeatherDetails fills the rest, so it must stay
        // last.
        CityText()
         WeatherImage()
            Temp()
            WeatherText()
            WeatherDetails()
    }

}

@Composable
fun CityText(){
    Row(Modifier.fillMaxWidth().fillMaxHeight(0.1f), Arrangement.Center, Alignment.CenterVertically){
        // The code point is drawn with the fontAwesome family, so changing fontFamily changes
        // which glyph appears.
        BasicText(
            "\uf3c5", style = TextStyle(
                color = Color(0xfffdfdfd),
                fontSize = 20.sp,
                fontFamily = fontAwesome,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier.padding(end = 4.dp)
        )

        // The 4 dp top padding shifts the city name down relative to the icon inside the
        // vertically centered row.
        Text(
            text = "Tehran",
            color = Color(0xfffdfdfd),
            fontSize = 13.sp,
            modifier = Modifier.padding(top = 4.dp),
            fontFamily = customFont,
            textAlign = TextAlign.Center,
        )
    }

}
@Composable
fun WeatherImage(){
    // aspectRatio(1F) comes after the height fraction, so the image is square and its width equals
    // that height.
    Image(
        painter = painterResource(R.drawable.cloudy),
        contentDescription = null,
        modifier = Modifier.fillMaxHeight(0.35f).aspectRatio(1F)
    )
}

@Composable
fun Temp(){
    // buildAnnotatedString joins two spans, so the number (30 sp) and the unit (17 sp) share one
    // Text at different sizes. fillMaxWidth and fillMaxHeight reserve the slot, and
    // wrapContentSize then centers the text inside it.
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 30.sp,
                )
            ) {
                append("+17")
            }
            withStyle(
                style = SpanStyle(
                    fontSize = 17.sp,
                )
            ) {
                append(" °c")
            }
        },
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.17f).wrapContentSize(Alignment.Center),
        color = Color.White,
        textAlign = TextAlign.Center,
        fontFamily = customFont
    )
}

@Composable
fun WeatherText() {
    Text(
        text = "Partly Cloudy",
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.18f).wrapContentSize(Alignment.Center),
        color = Color.White,
        fontSize = 17.sp,
        fontFamily = customFont,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun WeatherDetails() {
    // Padding comes before background, so the translucent gray (alpha 0x7f, about half) is inset 5
    // dp from the card edges. Box stacks its children in call order.
    Box(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxSize()
            .background(
                Color(0x7f515151),
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    )
    {
        // This image is drawn first, so it sits behind everything WeatherHour draws.
        Image(
            painter = painterResource(R.drawable.rain_back),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
        )
        WeatherHour()
    }

}

@Composable
fun WeatherHour(){
    // The top row takes 34% of the panel height. SpaceBetween pushes the wind text to the left
    // edge and the humidity text to the right.
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        //wind and humidity text
        Row(Modifier.fillMaxWidth().fillMaxHeight(0.34f), Arrangement.SpaceBetween, Alignment.Top){
            Text(
                text = "Wind : 30 KM/h",
                modifier = Modifier.padding(start = 5.dp,top = 5.dp).wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center,
            )
            Text(
                text ="Humidity :70%",
                modifier = Modifier.padding(top = 5.dp,end = 5.dp).wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center,
            )
        }

        // fillMaxSize here takes the roughly 66% of height left below the top row. Center
        // arrangement groups the items in the middle when they do not fill the width.
        LazyRow(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            // Each element of itemWeatherHour becomes one WeatherHourItem, composed lazily as it
            // scrolls into view.
            val weatherDetail=itemWeatherHour
            items(weatherDetail){ item ->
                WeatherHourItem(item)
            }
        }
    }

}
