package com.garbelio.mainTest.presenter.ui.scenario.setting

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.customLib.picker.VerticalPicker
import com.garbelio.mainTest.customLib.picker.rememberPickerState
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 * The weekday column takes 20% of the row width on the left, and the time panel fills whatever
 * width remains.
 */
@Composable
fun ActiveTime(){
    // Display order starts on Saturday, and the LazyColumn lists the days top to bottom in this
    // order.
    val weekNameList : List<String> = listOf("Saturday", "Sunday",
        "Monday", "Tuesday", "Wednesday", "Thursday", "Friday")

    // The list is seeded with 1 and the loop adds 2 through 23, because until excludes 24, so
    // hours run 1 to 23.
    val hourList = arrayListOf<Int?>(1)
    // Minutes are seeded with 0, so they run 0 to 59, which is 60 entries.
    val minuteList = arrayListOf<Int?>(0)
    for(i in 2 until 24){
        hourList.add(i)
    }
    for(i in 1 until 60){
        minuteList.add(i)
    }

    // Each picker keeps its own remembered state, so hour and minute scroll independently and keep
    // their position across recomposition.
    val hourPickerState = rememberPickerState()
    val minutePickerState = rememberPickerState()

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
            // These buttons are disabled, so they act as day labels only. The background comes
            // from the modifier and the text color is set explicitly, so neither follows the
            // button's disabled colors.
            items(weekNameList) { weekName ->
                TextButton(
                    onClick = {},
                    enabled = false,
                    modifier = Modifier.padding(5.dp).fillMaxWidth(0.815f).height(70.dp)
                        .background(Color(0xFF24A6C4), RoundedCornerShape(5.dp)),
                    shape = RoundedCornerShape(5.dp),
                    contentPadding = PaddingValues(0.dp)
                ){

                    // fillMaxWidth followed by wrapContentSize centers the label across the
                    // button. At 33sp, a name too long for one line is cut with an ellipsis.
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
                // Height 165dp is exactly three 55dp picker rows, so each picker shows three items
                // and the middle one sits under the highlight band.
                Box(
                    modifier = Modifier.fillMaxWidth(0.3f).height(165.dp)
                        .background(Color(0x33515151), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ){
                    // Declared before the Row, so the Box draws it beneath the pickers. Its 55dp
                    // height matches the pickers' itemModifier height, which lets it mark the
                    // centered row as the chosen value.
                    Box(
                        modifier = Modifier.padding(start = 5.dp, end = 5.dp).height(55.dp).fillMaxWidth()
                            .background(Color(0xCCF6F6F6), RoundedCornerShape(5.dp))
                    )
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // weight(1f) on both pickers splits the width evenly between hours and
                        // minutes. If the 55dp item height changes, the 165dp container and the
                        // 55dp band must change with it.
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
                    // fillMaxWidth runs after the padding, so 0.15 here and 0.177 below are
                    // fractions of the row width minus 20dp.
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
