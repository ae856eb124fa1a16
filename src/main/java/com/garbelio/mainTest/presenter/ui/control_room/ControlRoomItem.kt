package com.garbelio.mainTest.presenter.ui.control_room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.NavHostController
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * One row of the device menu, for controlNameList[index]. The current entry is drawn light; a tap
 * on another opens its panel in the nested host and makes it current.
 */
@Composable
fun controlRoomItem(navController: NavHostController, currentCRDestination: MutableState<Direction>, index: Int) {
    val item = controlNameList[index]
    val selected = currentCRDestination.value == item.destination
    TextButton(
        onClick = {
            if (!selected) {
                navController.toDestinationsNavigator().navigate(item.destination)
                currentCRDestination.value = item.destination
            }
        },
        modifier = Modifier
            .padding(start = 5.dp, end = 5.dp, bottom = 5.dp)
            .fillMaxWidth()
            .height(60.dp)
            .background(if (selected) Color(0xDDFDFDFD) else Color(0xB2060606), RoundedCornerShape(10.dp)),
        shape = RoundedCornerShape(10.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        val color = if (selected) Color.Black else Color.White
        Row(Modifier.fillMaxWidth().padding(start = 10.dp), Arrangement.Start, Alignment.CenterVertically) {
            Text(text = item.icon, color = color, fontSize = 20.sp, fontFamily = fontAwesome)
            Text(text = item.name, modifier = Modifier.padding(start = 10.dp), color = color, fontSize = 17.sp, fontFamily = customFont)
        }
    }
}
