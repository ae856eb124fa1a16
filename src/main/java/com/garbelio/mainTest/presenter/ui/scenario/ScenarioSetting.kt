/*
 * Builds a full-screen settings overlay in Compose: the user picks a scenario and a kind of
 * setting from two dropdowns, and the matching settings page fills the area under a divider. All
 * selection state lives in remembered local variables. Picking a scenario turns on the content
 * area, and picking a setting stores its ScnSetEnum type, which a when expression uses to choose
 * which page composable runs. The header row is drawn over the content column, so open dropdown
 * lists lie on top of the page. The only effect outside this composable is the Close button, which
 * writes false into the settingMode state passed in by the caller.
 */
package com.garbelio.mainTest.presenter.ui.scenario

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.presenter.ui.scenario.setting.ActiveDelay
import com.garbelio.mainTest.presenter.ui.scenario.setting.ActiveTime
import com.garbelio.mainTest.presenter.ui.scenario.setting.LoadSave
import com.garbelio.mainTest.presenter.ui.scenario.setting.Music
import com.garbelio.mainTest.presenter.ui.scenario.setting.Rename
import com.garbelio.mainTest.presenter.ui.scenario.setting.ReligiousTimes
import com.garbelio.mainTest.presenter.ui.scenario.setting.ScenarioControl
import com.garbelio.mainTest.presenter.ui.scenario.setting.Sensor
import com.garbelio.mainTest.presenter.ui.scenario.setting.VideoDoorPhone
import com.garbelio.mainTest.presenter.ui.scenario.utils.ScnSetEnum
import com.garbelio.mainTest.presenter.ui.theme.customFont

/**
 * settingMode is never read here, only written by Close, so any reaction to that change belongs to
 * whoever holds the same state.
 */
@Composable
fun ScenarioSetting(
    settingMode: MutableState<Boolean>,
) {

    // True while the scenario list is open; the header button toggles it and choosing a scenario
    // clears it.
    var expandedScenario by remember { mutableStateOf(false) }
    // Set true by the first scenario choice and never set back to false in this composable, so the
    // content area stays enabled until the composable leaves composition and its remembered state
    // is dropped.
    var expandedScenario2 by remember { mutableStateOf(false) }
    // Open flag for the setting list. It is independent of expandedScenario, so both lists can be
    // open at the same time.
    var expandedSetting by remember { mutableStateOf(false) }
    // Both header labels start as fixed placeholder text and are replaced by the text of the
    // chosen item.
    var stringScenario by remember { mutableStateOf("Scenario") }
    var stringSetting by remember { mutableStateOf("Setting") }
    // Starts at None, so after a scenario is picked the content area only logs until a setting is
    // chosen. Choosing a setting first and a scenario later also works, because the two choices
    // are stored separately.
    var settingType by remember { mutableStateOf(ScnSetEnum.None) }

    // The Box stacks its children in order: the content column is drawn first and the header row
    // second, so the headers and their dropped lists sit over the page. The background color has a
    // partial alpha byte, so what lies beneath shows through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCCFDFDFD)),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally){
            // The 80dp top padding keeps the divider and the page below it clear of the headers.
            // The headers start 12.5dp down and are 55dp tall, so they end at 67.5dp.
            HorizontalDivider(
                modifier = Modifier.padding(start = 20.dp, top = 80.dp, end = 20.dp),
                thickness = 1.dp,color = Color(0xFF515151)
            )
            // weight(1f) gives this box all the column height left after the divider, so the
            // Center arrangement has no spare room to act on.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f)) {
                // The selected setting page is shown once a scenario has been picked
                if (expandedScenario2) {
                    when(settingType){
                        // With no setting chosen, this branch only writes a debug log line, and it
                        // runs again on every recomposition of this scope.
                        ScnSetEnum.None -> Log.d("androidMe", "ScenarioSetting: None")
                        ScnSetEnum.ActiveTime ->
                            ActiveTime()
                        ScnSetEnum.ScenarioControl ->
                            ScenarioControl()
                        ScnSetEnum.ActiveDelay ->
                            ActiveDelay()
                        ScnSetEnum.Music ->
                            Music()
                        ScnSetEnum.ReligiousTimes ->
                            ReligiousTimes()
                        ScnSetEnum.Sensor ->
                            Sensor()
                        ScnSetEnum.VideoDoorPhone ->
                            VideoDoorPhone()
                        ScnSetEnum.LoadSave ->
                            LoadSave()
                        ScnSetEnum.Rename ->
                            Rename()
                    }
                }
            }
        }
        // Row children without a weight are measured first, each against the width still left, so
        // the fillMaxWidth fractions compound. On a 1000dp-wide screen the scenario column gets
        // 250dp and the setting column gets 0.33 of the remaining 750dp, about 247dp. The weighted
        // button row takes the rest, about 503dp.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier.fillMaxWidth(0.25f).fillMaxHeight()) {
                // While the list is open, the header's bottom corners are squared so it joins the
                // list below, whose only rounded corners are at the bottom. When the list is
                // closed, all four corners are rounded. Zero content padding lets the inner Row
                // fill the whole 55dp button.
                TextButton(
                    onClick = { expandedScenario = !expandedScenario },
                    modifier = Modifier
                        .padding(top = 12.5.dp, start = 5.dp, end = 5.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(
                            Color(0xFF515151),
                            if (expandedScenario) RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                            else RoundedCornerShape(8.dp)
                        ),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            text = stringScenario,
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center
                        )
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = "ArrowDown",
                            modifier = Modifier.padding(end = 5.dp).size(24.dp),
                            tint = Color.White
                        )
                    }
                }
                // While expandedScenario is true, the list fills the column's height below the
                // header, and it animates in and out as the flag toggles.
                AnimatedVisibility(expandedScenario) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp, bottom = 5.dp)
                            .fillMaxSize()
                            .background(Color(0xFF515151), RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // Each entry is a plain string used both as the list text and as the new
                        // header label. One click on an entry closes this list and enables the
                        // content area.
                        items(scenarioNameList) { item ->
                            TextButton(onClick = {
                                stringScenario = item
                                expandedScenario = false
                                expandedScenario2 = true
                            }) {
                                Text(text = item, color = Color.White, fontFamily = customFont)
                            }
                        }
                    }
                }
            }
            // Mirrors the scenario column, but its list rows carry both a label and a ScnSetEnum
            // type. Choosing one leaves expandedScenario2 unchanged.
            Column(
                modifier = Modifier.fillMaxWidth(0.33f).fillMaxHeight()) {
                // Toggling this header leaves the scenario list as it is, and the header follows
                // the same squared-corner rule as the scenario header.
                TextButton(
                    onClick = { expandedSetting = !expandedSetting },
                    modifier = Modifier
                        .padding(top = 12.5.dp, start = 5.dp, end = 5.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(
                            Color(0xFF515151),
                            if (expandedSetting) RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                            else RoundedCornerShape(8.dp)
                        ),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            text = stringSetting,
                            modifier = Modifier.padding(start = 8.dp),
                            color = Color.White,
                            fontSize = 18.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center
                        )
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = "ArrowDown",
                            modifier = Modifier.padding(end = 5.dp).size(24.dp),
                            tint = Color.White
                        )
                    }
                }
                AnimatedVisibility(expandedSetting) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp, bottom = 5.dp)
                            .fillMaxSize()
                            .background(Color(0xFF515151), RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // The row's name is the button label and the list text; its type, set in
                        // settingType, picks the page rendered in the content area.
                        items(scenarioSettingList) { item ->
                            TextButton(onClick = {
                                stringSetting = item.name
                                settingType = item.type
                                expandedSetting = false
                            }) {
                                Text(text = item.name, color = Color.White, fontFamily = customFont)
                            }
                        }
                    }
                }
            }
            // weight(1f) makes this row take whatever width the two dropdown columns leave, and
            // the End arrangement pushes Save and Close to its right edge.
            Row(
                modifier = Modifier
                    .padding(top = 12.5.dp, start = 5.dp, end = 5.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .height(55.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically) {
                // Save is measured before Close, so it takes about 0.45 of this row's width, less
                // its 10dp of horizontal padding, and Close is sized from what remains.
                TextButton(
                    onClick = {},
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .fillMaxWidth(0.45f)
                        .height(55.dp)
                        .background(Color(0xFFB8B8B8), RoundedCornerShape(8.dp)),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, Color(0xFF515151)),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text(text = "Save", color = Color(0xFF515151), fontFamily = customFont)
                }
                // Close changes no local state. It only writes false to the caller's settingMode,
                // so the selections made here stay as they are unless this composable leaves
                // composition.
                TextButton(
                    onClick = { settingMode.value = false },
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .height(55.dp),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text(text = "Close", color = Color.White, fontFamily = customFont)
                }
            }
        }
    }
}
