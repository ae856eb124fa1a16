/*
 * Fills three top-level lists every time ScenarioPage composes, then draws a translucent overlay
 * with a gear button in the top corner and a five-column grid of scenario tiles. The gear sets the
 * shared settingMode flag to true, which makes the parent Scenario replace this page with its
 * settings view. Each tile pairs a name with the icon string at the same index, so the name and
 * icon lists must keep the same length and order.
 */
package com.garbelio.mainTest.presenter.ui.scenario

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.MainApplication
import com.garbelio.mainTest.presenter.ui.scenario.utils.ScnSetEnum
import com.garbelio.mainTest.presenter.ui.scenario.utils.ScnSetParamData
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * Assigned only inside ScenarioPage, so reading any of these before it first composes throws
 * UninitializedPropertyAccessException.
 */
lateinit var scenarioNameList: List<String>
lateinit var scenarioIconList: List<String>
/**
 * Pairs each settings label with the ScnSetEnum value that identifies it.
 */
lateinit var scenarioSettingList: List<ScnSetParamData>

@Composable
fun ScenarioPage(settingMode: MutableState<Boolean>) {
    scenarioNameList = listOf("Sleep", "Music", "Wake up", "kid", "Eat", "Study",
                            "House Work", "Enter", "Holiday", "Game", "Sport", "Educate",
                            "Guest", "Exit", "Security & Exit", "Travel", "Favorite", "Party",
                            "Prepare", "Cinema", "Television", "Relaxation")

    // Icon strings matched by position to scenarioNameList; both lists hold 22 entries.
    scenarioIconList = listOf("\uf236", "\uf001", "\uf845", "\uf1ae",  "\uf2e6", "\uf5da",
                            "\uf898", "\uf52b", "\uf7dc", "\uf8bc", "\uf45b", "\uf19d",
                            "\uf6a5", "\uf52a", "\uf3ed", "\uf5b0", "\uf004", "\uf79f",
                            "\uf872", "\uf63d", "\uf8e5", "\uf6bb")

    scenarioSettingList = listOf(ScnSetParamData("Active Time", ScnSetEnum.ActiveTime),
        ScnSetParamData("Scenario control", ScnSetEnum.ScenarioControl),
        ScnSetParamData("Active delay", ScnSetEnum.ActiveDelay),
        ScnSetParamData("Select Music", ScnSetEnum.Music),
        ScnSetParamData("Religious Times", ScnSetEnum.ReligiousTimes),
        ScnSetParamData("Sensor", ScnSetEnum.Sensor),
        ScnSetParamData("Video DoorPhone", ScnSetEnum.VideoDoorPhone),
        ScnSetParamData("Load & Save", ScnSetEnum.LoadSave),
        ScnSetParamData("Rename", ScnSetEnum.Rename))

    // Alpha 0x40 (64 of 255, about 25%) lets the background image from Scenario show through, and
    // TopEnd places the gear button in the top end corner.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x40676767)),
        contentAlignment = Alignment.TopEnd
    ) {
        // The glyph size follows screen density, so at 420 dpi it is 420 / 7.5 = 56 sp.
        TextButton(
            onClick = {
                settingMode.value = true
            },
            modifier = Modifier.padding(5.dp).size(50.dp),
            shape = RoundedCornerShape(5.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            content = {
                Text(text = "\uf013", fontFamily = fontAwesome, fontSize = (MainApplication.screenDensityDpi / 7.5).sp)
            }
        )

        // The 60 dp padding starts the grid below the gear button, which ends 55 dp from the top
        // (5 dp padding plus 50 dp size). Five fixed columns lay out the 22 tiles in five rows,
        // and the last row holds two.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.padding(60.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Center,
            content = {
                items(scenarioNameList.size) {
                    // The index comes from items(scenarioNameList.size), so it stays within
                    // scenarioIconList only while both lists are the same length.
                    SingleScenario(name = scenarioNameList[it], icon = scenarioIconList[it]) {
                    }
                }
            }
        )
    }
}
