/*
 * Draws a white full-screen panel holding two square buttons for a light, and colors the "On"
 * button from the latest value of the view model's lightData flow. Tapping "On" passes a fixed
 * command string to sendData. When lightData later emits exactly that string, the screen
 * recomposes and paints the button green; any other value leaves it red.
 */
package com.garbelio.mainTest.presenter.ui.control_room

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.viewModels.controlRoom.ControlViewModel

@Composable
fun Light(controlViewModel: ControlViewModel){
    // Collection follows the lifecycle, pausing while the screen is below the started state. The
    // initial empty string never equals the command, so "On" stays red until the first matching
    // emission.
    val valueTextFlow=controlViewModel.lightData.collectAsStateWithLifecycle(initialValue = "")
    // This runs on every recomposition of Light, so it logs the current lightData value each time
    // the screen redraws.
    Log.d("androidMe", "LightvalueTextFlow: ${valueTextFlow.value}")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The backslash stops Kotlin from reading the dollar sign as a string template. The
            // same literal is both sent and compared, so any change must be made in both places or
            // the green state will never show.
            TextButton(
                onClick = {controlViewModel.sendData("\$ENARQ1#")},
                modifier = Modifier
                    .padding(10.dp)
                    .size(60.dp)
                    .background(
                        if (valueTextFlow.value == "\$ENARQ1#") Color.Green else Color.Red,
                        RoundedCornerShape(7.dp)
                    ),
                shape = RoundedCornerShape(7.dp),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "On",
                    fontSize = 16.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.iranmrlight)),
                )
            }
            // Its background is a fixed red that does not follow lightData.
            TextButton(
                onClick = {},
                modifier = Modifier
                    .padding(10.dp)
                    .size(60.dp)
                    .background(
                        Color.Red,
                        RoundedCornerShape(7.dp)
                    ),
                shape = RoundedCornerShape(7.dp),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "Off",
                    fontSize = 16.sp,
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.iranmrlight)),
                )
            }

        }
    }
}
