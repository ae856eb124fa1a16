/*
 * Builds two overloaded composables for choosing an active time window. The overload that takes
 * callbacks shows an All Time switch beside start and end labels. Tapping an enabled label opens
 * the platform TimePickerDialog, and its result is stored as minutes since midnight, rendered
 * through timeLabel, and reported at once through startTimeChanged and endTimeChanged. Its state
 * lives in remembered values local to the call. Because confirm and cancel carry no data, the
 * caller learns the times only from the change callbacks. The overload with no parameters lays out
 * a weekday column beside hour and minute VerticalPickers and a row of buttons, and it takes no
 * callbacks.
 */
package com.garbelio.mainTest.presenter.ui.scenario.setting

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.customLib.picker.VerticalPicker
import com.garbelio.mainTest.customLib.picker.rememberPickerState
import com.garbelio.mainTest.presenter.ui.theme.BackGroundColor
import com.garbelio.mainTest.presenter.ui.theme.BelowLayoutWidth
import com.garbelio.mainTest.presenter.ui.theme.MainColor
import com.garbelio.mainTest.presenter.ui.theme.UnSelectedTextColor
import com.garbelio.mainTest.presenter.ui.theme.customFont

@Composable
fun ActiveTime(
    confirm : () -> Unit = {},
    cancel : () -> Unit = {},
    startTimeChanged : (Int) -> Unit = {},
    endTimeChanged : (Int) -> Unit = {},
    isAllTime : Boolean = false,
) {
    // The remember block reads isAllTime only on the first composition, so later changes to that
    // argument do not move the switch.
    var autoMode by remember { mutableStateOf(isAllTime) }
    // These two flags enable and highlight the start and end labels. Both begin false whatever
    // isAllTime is, and they become true only when the switch is turned off.
    var activeStartTimeSelected by remember { mutableStateOf(false) }
    var activeEndTimeSelected by remember { mutableStateOf(false) }
    // The picked times, in minutes since midnight, that the labels show.
    var startTime by remember { mutableStateOf(0) }
    var endTime by remember { mutableStateOf(0) }

    // TimePickerDialog 상태 관리 함수
    fun handleTimePicker(context: Context, isActiveStartTime: Boolean) {
        // Each tap builds a new dialog that opens at 00:00 in 24-hour mode, not at the stored
        // time. The listener runs only when the user sets a time, so dismissing the dialog leaves
        // every value unchanged.
        val timePickerDialog = TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                if (isActiveStartTime) {
                    // 활성화 시간 시작 설정
                    startTime = (hourOfDay * 60) + minute
                    // Setting a start time also pulls the end time to match. For example, picking
                    // 13:30 gives 810 for both, so the end label never keeps a value from before
                    // the new start.
                    endTime = startTime
                    // Both callbacks receive the same recomputed minutes. A new start therefore
                    // reaches the caller as a matching start and end pair.
                    startTimeChanged((hourOfDay * 60) + minute)
                    endTimeChanged((hourOfDay * 60) + minute)
                } else {
                    // 활성화 시간 종료 설정
                    endTime = (hourOfDay * 60) + minute
                    // Only the end changes here. Nothing in this function compares it with
                    // startTime, so an end earlier than the start is stored and reported as it is.
                    endTimeChanged((hourOfDay * 60) + minute)
                }
            },
            0, 0, true
        )
        // The show call returns at once. The picked time arrives later through the listener, and
        // its writes to the remembered state trigger recomposition of the labels.
        timePickerDialog.show()
    }

    // The first row holds the switch and the two time labels, and the second row holds the three
    // action buttons.
    Column(verticalArrangement = Arrangement.SpaceAround) {
        // The switch writes only autoMode and the two label flags: checking it disables and greys
        // both labels, and unchecking it enables both. autoMode is not passed to any callback.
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
            // The clickable modifier comes before clip and padding, so the whole padded label area
            // responds to taps, but only while its flag is true. timeLabel turns 810 into "PM
            // 01:30", and noon (720) shows as "PM 00:00" because 720 / 60 % 12 is 0.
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

            // The separator is drawn in MainColor while the start label is disabled and in white
            // while it is enabled.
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

            // This button hands control to cancel without reverting any time already sent through
            // startTimeChanged or endTimeChanged.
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

            // Only this button calls confirm, and confirm gets no arguments, so the caller must
            // already hold the times from the change callbacks.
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
                // The explicit Black color on this Text takes precedence over the white
                // contentColor set on the button.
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

/**
 * A bare call ActiveTime() resolves to this overload, because Kotlin prefers the candidate that
 * needs no default values. Reaching the callback overload takes at least one argument.
 */
@Composable
fun ActiveTime(){
    // The list holds seven names starting from Saturday, and the column shows them in this order.
    val weekNameList : List<String> = listOf("Saturday", "Sunday",
        "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")

    // Seeding the list with 1 and adding 2 until 24 gives hours 1 through 23, which is 23 entries
    // with no 0.
    val hourList = arrayListOf<Int?>(1)
    // Minutes are seeded with 0, so they run 0 to 59, which is 60 entries.
    val minuteList = arrayListOf<Int?>(0)
    for(i in 2 until 24){
        hourList.add(i)
    }
    for(i in 1 until 60){
        minuteList.add(i)
    }

    // Each picker gets its own remembered state, and nothing in this function reads that state
    // back.
    val hourPickerState = rememberPickerState()
    val minutePickerState = rememberPickerState()

    // The weekday column takes a fifth of the row's width, and the time area after it fills what
    // is left.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // 요일 그 안
        LazyColumn(
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(0.2f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every weekday button is disabled and has an empty onClick, so none reacts to taps.
            // Its colour comes from the background modifier, not from the button's own colours.
            items(weekNameList) { weekName ->
                TextButton(
                    onClick = {},
                    enabled = false,
                    modifier = Modifier.padding(5.dp).fillMaxWidth(0.815f).height(70.dp)
                        .background(Color(0xFF24A6C4), RoundedCornerShape(5.dp)),
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(0.dp)
                ){

                    // One line with an ellipsis means a name too wide for the button is cut short
                    // instead of wrapping at 33 sp.
                    Text(
                        text = weekName,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontSize = 33.sp,
                        fontFamily = customFont,
                        modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center)
                    )

                }
            }
        }

        // 시간 설정 부분
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ){
            // The column centres the title, the picker box and the button row both horizontally
            // and vertically.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // "치료 타이머" 텍스트 부분
                TextButton(
                    onClick = {},
                    modifier = Modifier.padding(bottom = 10.dp).fillMaxWidth(0.3f).height(55.dp)
                        .background(Color(0x33515151), RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
                ){
                    Text(
                        "치료 타이머",
                        fontSize = 32.sp,
                        fontFamily = customFont,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                }
                // The box is 165 dp tall, which is exactly three 55 dp picker rows (3 × 55 = 165).
                Box(
                    modifier = Modifier.fillMaxWidth(0.3f).height(165.dp)
                        .background(Color(0x33515151), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ){
                    // This 55 dp band is drawn first, so it sits behind the pickers. The Box
                    // centres it, so it marks the middle row as the selection.
                    Box(
                        modifier = Modifier.padding(start = 5.dp, end = 5.dp).height(55.dp).fillMaxWidth()
                            .background(Color(0xCCF6F6F6), RoundedCornerShape(5.dp))
                    )
                    // The Row is declared after the band, so the pickers draw on top of it and
                    // span the whole box.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // An equal weight of 1f splits the row in half between the hour and minute
                        // pickers. The 55 dp item height matches the band so that one item fills
                        // it.
                        VerticalPicker(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            items = hourList,
                            state = hourPickerState,
                            itemModifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .wrapContentSize(Alignment.Center),
                            textColor = Color.Black,
                            textSize = 25.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = customFont
                        )
                        // This picker uses the same sizing as the hour picker so that both columns
                        // line up in the highlight band.
                        VerticalPicker(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            items = minuteList,
                            state = minutePickerState,
                            itemModifier = Modifier
                                .fillMaxWidth()
                                .height(55.dp)
                                .wrapContentSize(Alignment.Center),
                            textColor = Color.Black,
                            textSize = 25.sp,
                            textAlign = TextAlign.Center,
                            fontFamily = customFont
                        )
                    }

                }

                // "전체 요일 및 요일별 설정" 버튼 부분
                Row(
                    modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(55.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Both buttons in this row have empty onClick handlers, so pressing them
                    // changes no state.
                    TextButton(
                        onClick = {},
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp).fillMaxWidth(0.15f).height(55.dp)
                            .background(Color(0x33515151), RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
                    ){
                        Text(
                            "전체 요일",
                            fontSize = 32.sp,
                            fontFamily = customFont,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                        )
                    }
                    TextButton(
                        onClick = {},
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp).fillMaxWidth(0.177f).height(55.dp)
                            .background(Color(0x33515151), RoundedCornerShape(8.dp)),
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
                    ){
                        Text(
                            "요일별 설정",
                            fontSize = 32.sp,
                            fontFamily = customFont,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

    }
}
