package com.garbelio.mainTest.presenter.ui.scenario.setting

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.theme.BackGroundColor
import com.garbelio.mainTest.presenter.ui.theme.BelowLayoutWidth
import com.garbelio.mainTest.presenter.ui.theme.MainColor
import com.garbelio.mainTest.presenter.ui.theme.UnSelectedTextColor
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 * A row with an All Time switch and start/end time labels, followed by three buttons. Times reach
 * callers as minutes since midnight. Every callback defaults to a no-op, so any of them can be
 * omitted.
 */
@Composable
fun ActiveTime(
    confirm : () -> Unit = {},
    cancel : () -> Unit = {},
    startTimeChanged : (Int) -> Unit = {},
    endTimeChanged : (Int) -> Unit = {},
    isAllTime : Boolean = false,
) {
    // remember has no key, so isAllTime seeds this only on first composition; later changes to the
    // argument don't reset it.
    var autoMode by remember { mutableStateOf(isAllTime) }
    // Both labels start out not clickable. Only the switch's change handler sets them, always to
    // the opposite of the new checked value.
    var activeStartTimeSelected by remember { mutableStateOf(false) }
    var activeEndTimeSelected by remember { mutableStateOf(false) }
    // The picked times, in minutes since midnight, that the labels show.
    var startTime by remember { mutableStateOf(0) }
    var endTime by remember { mutableStateOf(0) }

    // TimePickerDialog 상태 관리 함수
    fun handleTimePicker(context: Context, isActiveStartTime: Boolean) {
        // A new dialog is built for each tap and always opens at 00:00 in 24-hour mode, whatever
        // was picked before. The result is hourOfDay * 60 + minute, so 0..1439; 13:30 gives 810.
        val timePickerDialog = TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                if (isActiveStartTime) {
                    // 활성화 시간 시작 설정
                    startTime = (hourOfDay * 60) + minute
                    endTime = startTime
                    startTimeChanged((hourOfDay * 60) + minute)
                    // Picking a start time also moves the end time to that same minute, so start
                    // and end are equal until the end label is used.
                    endTimeChanged((hourOfDay * 60) + minute)
                } else {
                    // 활성화 시간 종료 설정
                    endTime = (hourOfDay * 60) + minute
                    endTimeChanged((hourOfDay * 60) + minute)
                }
            },
            0, 0, true
        )
        timePickerDialog.show()
    }

    Column(verticalArrangement = Arrangement.SpaceAround) {
        Row(horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {

            // "All Time" 텍스트
            Text(
                modifier = Modifier.wrapContentSize(Alignment.CenterStart),
                text = "All Time",
                color = Color.Black,
                fontFamily = customFont,
                fontSize = 20.sp
            )

            // Switch (ActiveAllTime)
            Switch(
                modifier = Modifier
                    .padding(10.dp, 5.dp)
                    .wrapContentSize(Alignment.CenterEnd),
                checked = autoMode,
                colors = SwitchDefaults.colors(
                    uncheckedBorderColor = MainColor,
                    uncheckedThumbColor = MainColor,
                    checkedThumbColor = MainColor,
                    checkedBorderColor = MainColor,
                    checkedTrackColor = BackGroundColor,
                    uncheckedTrackColor = BackGroundColor
                ),
                onCheckedChange = {
                    autoMode = it
                    activeStartTimeSelected = it.not()
                    activeEndTimeSelected = it.not()
                }
            )

            // Start Time Picker
            val context = LocalContext.current
            // Tapping opens the start picker only while activeStartTimeSelected is true; the fill
            // and text colour swap to show that state.
            Text(
                modifier = Modifier
                    .clickable(enabled = activeStartTimeSelected) { handleTimePicker(context, true) }
                    .clip(RoundedCornerShape(10.dp, 10.dp))
                    .background(if (activeStartTimeSelected) MainColor else Color.White)
                    .border(1.dp, MainColor, RoundedCornerShape(10.dp, 10.dp))
                    .padding(5.dp),
                text = timeLabel(startTime),
                color = if (activeStartTimeSelected) Color.White else UnSelectedTextColor,
                fontFamily = customFont,
                fontSize = 18.sp
            )

            // The separator colour follows only the start label's state, not the end label's.
            Text(
                modifier = Modifier.wrapContentSize(Alignment.Center),
                text = " ~ ",
                color = if (activeStartTimeSelected.not()) MainColor else Color.White,
                fontFamily = customFont,
                fontSize = 18.sp
            )

            // End Time Picker
            Text(
                modifier = Modifier
                    .clickable(enabled = activeEndTimeSelected) { handleTimePicker(context, false) }
                    .clip(RoundedCornerShape(10.dp, 10.dp))
                    .background(if (activeEndTimeSelected) MainColor else Color.White)
                    .border(1.dp, MainColor, RoundedCornerShape(10.dp, 10.dp))
                    .padding(5.dp),
                text = timeLabel(endTime),
                color = if (activeEndTimeSelected) Color.White else UnSelectedTextColor,
                fontFamily = customFont,
                fontSize = 18.sp
            )
        }

        // Button Row
        Row(
            modifier = Modifier
                .padding(0.dp, 5.dp)
                .fillMaxWidth()
        ) {
            // All three buttons have the fixed BelowLayoutWidth instead of sharing the row by
            // weight.
            TextButton(
                modifier = Modifier.width(BelowLayoutWidth),
                onClick = cancel,
                border = BorderStroke(1.dp, MainColor),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                shape = RoundedCornerShape(10.dp)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .wrapContentSize(Alignment.Center),
                    text = "Active",
                    color = Color.Black,
                    fontFamily = customFont,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }

            TextButton(
                modifier = Modifier.width(BelowLayoutWidth),
                onClick = cancel,
                border = BorderStroke(1.dp, MainColor),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                shape = RoundedCornerShape(10.dp)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .wrapContentSize(Alignment.Center),
                    text = "Cancel",
                    color = Color.Black,
                    fontFamily = customFont,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }

            // confirm takes no arguments; the chosen minutes reach the caller only through
            // startTimeChanged and endTimeChanged.
            TextButton(
                modifier = Modifier.width(BelowLayoutWidth),
                onClick = confirm,
                border = BorderStroke(1.dp, MainColor),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MainColor,
                    contentColor = Color.White
                ),
                shape = RoundedCornerShape(10.dp)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                        .wrapContentSize(Alignment.Center),
                    text = "Apply",
                    color = Color.Black,
                    fontFamily = customFont,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** Minutes since midnight as a label shows them: 0 gives "AM 00:00", 810 gives "PM 01:30". */
private fun timeLabel(minutes: Int) =
    "%s %02d:%02d".format(if (minutes < 720) "AM" else "PM", minutes / 60 % 12, minutes % 60)
