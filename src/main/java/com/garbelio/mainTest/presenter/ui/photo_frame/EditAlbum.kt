/*
 * Shows the album editing screen: a header row with a back button and an editable name field,
 * followed by a three-column grid of photos. The name lives in local Compose state seeded from the
 * `names` argument, and each edit recomposes only the text field. The back button navigates to
 * `AlbumDestination`, and each element of `photoList` is drawn by `EditAlbumItem`.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.ramcosta.composedestinations.generated.destinations.AlbumDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun EditAlbum(navigator: DestinationsNavigator, names: String?) {
    // `remember` has no key, so `names` is read only on the first composition; later changes to
    // the argument do not reset text the user has typed. A null `names` stays null until the first
    // edit.
    var playListName by remember { mutableStateOf(names) }

    // The colour is ARGB, so alpha 0x22 (34 of 255, about 13%) gives a faint translucent panel
    // behind the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x22FDFDFD), RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because `height(60.dp)` comes before `fillMaxSize()`, the fill takes the full width but
        // stays 60dp tall, making the header 80dp tall including the 10dp padding on each side.
        Row(
            modifier = Modifier
                .padding(10.dp)
                .height(60.dp)
                .fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
        ) {
            // Zero content padding lets the 30dp icon sit centred in the 50dp button instead of
            // being squeezed by the default button padding.
            TextButton(
                onClick = { navigator.navigate(AlbumDestination) },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(50.dp),
                shape = RoundedCornerShape(7.dp),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                content = {
                    Icon(
                        painter = painterResource(id = R.drawable.arrow_back_icon_svg),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = Color.White
                    )
                }
            )
            // This style is built again on every recomposition of the row; the placeholder below
            // repeats the same values in its own style.
            val textStyle = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Start,
            )
            // Transparent container and indicator colours mean only the rounded translucent
            // background set on the field is visible, with no underline.
            val textFieldColor = TextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = Color.Red,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
            // `orEmpty()` turns a null name into "", so the "Name" placeholder shows. `weight(1f)`
            // gives the field the width left after the 50dp button and its 10dp end padding.
            TextField(
                value = playListName.orEmpty(),
                onValueChange = { newText ->
                    playListName = newText
                },

                modifier = Modifier
                    .weight(1f)
                    .height(60.dp)
                    .background(Color(0x22FFFFFF), RoundedCornerShape(10.dp)),
                textStyle = textStyle,
                placeholder = {
                    Text(
                        text = "Name",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Start
                        )
                    )
                },
                singleLine = true,
                colors = textFieldColor,
            )
        }
        // Three fixed columns split the width left after the 10dp side padding equally, and items
        // are composed only as they scroll into view.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalArrangement = Arrangement.Center
        ) {
            // Each element of `photoList` is passed in as `index`, alongside the whole list, to
            // `EditAlbumItem`.
            items(photoList) { index ->
                EditAlbumItem(photoList, index)
            }
        }
    }
}
