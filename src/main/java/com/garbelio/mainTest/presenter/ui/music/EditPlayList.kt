/*
 * Renders a Compose screen, registered as a destination in the root navigation graph, for editing
 * a playlist's name. The names argument seeds a local text state that the text field reads and
 * rewrites on each keystroke. A row pairs an icon button, which navigates to the playlist
 * destination, with that field, and a lazy list below shows each entry of musicList as text.
 */
package com.garbelio.mainTest.presenter.ui.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.PlayListDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination<RootGraph>
@Composable
fun EditPlayList(navigator: DestinationsNavigator, names: String) {
    // remember has no key, so names seeds the state only on first composition; a later
    // recomposition with a different names value keeps the earlier or user-typed text.
    var playListName by remember {
        mutableStateOf(names)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // height(60.dp) fixes the height before fillMaxSize, so the row fills the width but stays
        // 60dp tall, or 80dp counting the 10dp padding on each side.
        Row(
            modifier = Modifier
                .padding(10.dp)
                .height(60.dp)
                .fillMaxSize(), horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With contentPadding at zero, the icon's fillMaxSize(1f) covers the button's whole
            // 50dp square.
            TextButton(
                onClick = {
                    navigator.navigate(PlayListDestination)
                },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(50.dp),
                shape = RoundedCornerShape(7.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ) {
                Icon(
                    modifier = Modifier
                        .fillMaxSize(1f),
                    imageVector = Icons.Default.AddCircleOutline,
                    tint = Color.Blue,
                    contentDescription = "Add"
                )
            }
            // weight(1f) gives the field whatever width the button leaves: on a 400dp-wide screen
            // the row's padding leaves 380dp, the button plus its 10dp end padding takes 60dp, so
            // the field gets 320dp.
            TextField(
                modifier = Modifier
                    .weight(1f)
                    .height(60.dp)
                    .background(Color(0x22FFFFFF), RoundedCornerShape(10.dp)),
                value = playListName,
                onValueChange = {
                    playListName = it
                },
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = customFont,
                    textAlign = TextAlign.Start
                ),
                placeholder = {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 10.dp),
                        text = "",
                        fontSize = 18.sp,
                        fontFamily = customFont,
                        textAlign = TextAlign.Start
                    )
                },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = Color.Red,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
            )
        }
        // fillMaxSize here takes only the height the Column has left below the row.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each element becomes one Text showing its toString() result; an empty list renders
            // no rows.
            items(musicList) { music ->
                Text(text = music.toString())
            }
        }
    }
}
