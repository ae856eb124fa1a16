/*
 * Draws a remote-control screen with Jetpack Compose: a picture stretched over the whole area, a
 * narrow list of remote names on the left, and a translucent panel of labeled buttons to its
 * right. The only mutable state is the selected name, kept in remembered Compose state. Tapping a
 * list entry writes that state, and the header above the panel recomposes to show the new name.
 * The top-level name list is filled on every composition before anything reads it. The two height
 * values set near the top size every button row and the middle block, so changing them reshapes
 * the whole panel.
 */
package com.garbelio.mainTest.presenter.ui.multimedia_remote

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.theme.customFont

 /**
  * Top-level and lateinit, so it holds no value until MultimediaRemote first runs, and Kotlin
  * throws UninitializedPropertyAccessException if anything reads it earlier. Each composition of
  * MultimediaRemote replaces it with a fresh list of the same six names, so any other reader sees
  * whatever the most recent composition stored.
  */
 lateinit var remoteNameList: List<String>
/**
 * Takes no parameters and returns nothing. It emits the background image and the Row as two
 * sibling nodes into the caller's layout, so how they overlap depends on that parent. In a
 * stacking parent such as Box, the Row is emitted second and draws on top of the image.
 */
@Composable
fun MultimediaRemote(){

    // Assigned before the remember call below, which indexes it. Moving this line after that call
    // would read the lateinit property before it is set on the first composition.
    remoteNameList = listOf("Control Remote 1", "Control Remote 2", "Control Remote 3", "Control Remote 4",
        "Control Remote 5", "Control Remote 6")

    // Starts as the first list entry, "Control Remote 1". remember keeps the state across
    // recompositions, so reassigning the list on the line above does not reset a selection the
    // user made. The initializer runs only the first time, and indexing 0 needs a non-empty list
    // or it throws IndexOutOfBoundsException. The state holds the name string itself, not an
    // index, so two equal names in the list could not be told apart once selected.
    var remoteName by remember { mutableStateOf(remoteNameList[0]) }

    // Read during composition, which is where a CompositionLocal such as LocalContext can be read.
    // The context is needed to build the image request below.
    val context = LocalContext.current
    // Wraps the drawable resource id in a Coil request. Because Row and Column are inline, a
    // change of the selected name recomposes this whole function, so the request is rebuilt then
    // too.
    val imageLoader = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build()
    // The second positional argument is the content description, passed as null so accessibility
    // services skip the picture. ContentScale.FillBounds stretches the image to exactly the full
    // size and ignores its aspect ratio. On a screen whose proportions differ from the picture,
    // the image is distorted rather than cropped or letterboxed.
    AsyncImage(model = imageLoader,
        null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds)

    // The color is packed as ARGB, and its leading byte 0x40 is alpha: 64 of 255, about 25%
    // opaque, so the background image stays visible through the tint. Children are laid out left
    // to right from the start edge and pinned to the top.
    Row(modifier= Modifier
        .fillMaxSize()
        .background(color = Color(0x40676767)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top){

        // Height in dp for each single-line button row and for the buttons inside those rows. The
        // rows and the buttons both read this value, so they stay in step when it changes.
        val columRowHeightRemind = 50
        // Height in dp for the middle block that holds the volume column, the navigation cluster
        // and the channel column. Each of those three columns is given this same height so they
        // line up.
        val columRowHeight = 170

        // Measured first among the Row's unweighted children, it takes 22% of the Row's width and
        // the full height. LazyColumn composes only the entries that are visible, which matters
        // only if the list grows taller than the screen.
        LazyColumn(modifier = Modifier.fillMaxHeight().fillMaxWidth(0.22f)){
            // Entries are identified by position because no key is given. A tap writes that exact
            // string into remoteName. The header reads the state inside the inline Row and Column
            // lambdas, so the write recomposes MultimediaRemote itself.
            items(remoteNameList){ item ->
                // selecting an entry makes it the current remote
                Text(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { remoteName = item }
                    .padding(5.dp),
                    text = item,
                    color = Color.White,
                    fontFamily = customFont)
            }
        }

        // Measured after the list, so fillMaxSize here fills only the width the Row has left, the
        // remaining 78%. Centered arrangement and alignment place the header and the panel in the
        // middle of that area, both vertically and horizontally.
        Column(modifier= Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally){

            // Header box, 30% of the available width and 50dp tall. The background comes before
            // wrapContentSize, so the rounded fill covers the whole 50dp box while the text
            // shrinks to its own size and is centered inside it. textAlign alone would center only
            // horizontally within the text's own line width. The fill's alpha byte 0x22 is 34 of
            // 255, about 13% opaque.
            Text(modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(0.3f)
                .height(50.dp)
                .background(
                    color = Color(0x22fdfdfd),
                    shape = RoundedCornerShape(5.dp)
                )
                .wrapContentSize(Alignment.Center),
                text = remoteName,
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center
            )

            // Panel at 60% of the centered column's width, with the same faint translucent fill.
            // It has no fixed height, so its height is the sum of the rows stacked inside it plus
            // their paddings.
            Column(modifier= Modifier
                .fillMaxWidth(0.6f)
                .background(
                    color = Color(0x22fdfdfd),
                    RoundedCornerShape(5.dp)
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally){

                // Padding comes before height, so it sits outside: the row takes 60dp overall with
                // a 50dp content area. Each button inside asks for padding(5.dp).height(50.dp)
                // against that 50dp limit. height respects incoming constraints, so after its 5dp
                // top and bottom padding the button box is clamped to 40dp. The four weight(1f)
                // buttons split the row's width equally, a quarter each.
                Row(modifier= Modifier
                    .padding(5.dp)
                    .fillMaxWidth()
                    .height(columRowHeightRemind.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                    // contentPadding is zeroed so TextButton's default inner padding does not
                    // squeeze a 20sp label inside a 40dp-tall, quarter-width box. The colored fill
                    // comes from the background modifier with the same rounded shape. That
                    // modifier is applied after padding, so the 5dp gap around each button stays
                    // transparent.
                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f)
                            .height(columRowHeightRemind.dp)
                            .background(color = Color.Red, shape = RoundedCornerShape(5.dp))) {
                        // This label sets white explicitly against the red fill. Labels that give
                        // no color take the content color TextButton provides from the Material
                        // theme instead.
                        Text(text = "OFF",
                            color = Color.White,
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }
                    // Same sizing as the red button, with a dark fill whose alpha byte 0xB2 is 178
                    // of 255, about 70% opaque. Every remaining button in the panel uses this same
                    // fill.
                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )) {
                        // No color argument, so this label and every later button label is drawn
                        // in TextButton's theme content color, not white.
                        Text(text = "LAMP",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }

                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )) {
                        Text(text = "AVI",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }

                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(1f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )) {
                        Text(text = "MUSIC",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }

                }

                // Vertical padding sits outside the 170dp height, so the block takes 180dp. Its
                // three columns split the width by weights 1, 2.4 and 1. Out of 4.4 in total, the
                // center gets 2.4/4.4, about 54.5%, and each side about 22.7%, including that
                // side's own 5dp horizontal padding.
                Row(modifier= Modifier
                    .padding(top = 5.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(columRowHeight.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){

                    // Padding is applied before border, so the light gray outline is drawn inside
                    // the 5dp side margins and hugs the buttons. The plus button, the label and
                    // the minus button each take weight 1, which splits the 170dp height into
                    // thirds of about 56.7dp.
                    Column(modifier= Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .height(columRowHeight.dp)
                        .weight(1f)
                        .border(1.dp, Color.LightGray),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start){

                        // Inside a Column the weight governs height, so this button is one third
                        // of the column tall and its full width. The 2dp padding on each side
                        // leaves about 52.7dp of visible height.
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "+",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                        // Takes the middle third, like the buttons. wrapContentSize centers the
                        // label's own box within that third, which places "Vol" between the plus
                        // and minus buttons rather than at the top of its slot.
                        Text(modifier = Modifier.fillMaxWidth().weight(1f).wrapContentSize(Alignment.Center),
                            text = "Vol",
                            color = Color.White,
                            fontSize = 17.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)

                        // Mirrors the plus button so the two ends of the column stay symmetric.
                        // Keep their modifiers in step when changing either one.
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "-",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                    }

                    // Unlike the side columns, this one has no border or padding. Its three
                    // children, SET, the LEFT/OK/RIGHT row and BACK, each take weight 1 and so get
                    // a third of the 170dp height, about 56.7dp. CenterHorizontally centers the
                    // narrower SET and BACK buttons.
                    Column(modifier= Modifier
                        .height(columRowHeight.dp)
                        .weight(2.4f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally){

                        // fillMaxWidth(0.33f) makes this button about a third of the center
                        // column's width, so it sits centered above the middle of the row below.
                        // The weight gives it a third of the height.
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(0.33f)
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "SET",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        // The row takes one third of the column's height and its full width. Its
                        // three weight(1f) buttons split it into equal outer widths.
                        Row(modifier= Modifier
                            .fillMaxWidth()
                            .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top){

                            // Only horizontal padding, so the button fills the row's full height.
                            // Its 2dp side margins are what separate it from OK, which has no
                            // padding of its own.
                            TextButton(onClick = { /*TODO*/ },
                                shape = RoundedCornerShape(5.dp),
                                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                                modifier = Modifier
                                    .padding(start = 2.dp, end = 2.dp)
                                    .weight(1f)
                                    .background(
                                        color = Color(0xB2060606),
                                        RoundedCornerShape(5.dp)
                                    )){
                                Text(text = "LEFT",
                                    fontSize = 20.sp,
                                    fontFamily = customFont,
                                    textAlign = TextAlign.Center)
                            }

                            // No padding modifier, so the gaps on either side come from the
                            // margins of LEFT and RIGHT. All three buttons get equal outer widths,
                            // so OK's visible width is 4dp wider than theirs.
                            TextButton(onClick = { /*TODO*/ },
                                shape = RoundedCornerShape(5.dp),
                                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                                modifier = Modifier
                                    .weight(1f)
                                    .background(
                                        color = Color(0xB2060606),
                                        RoundedCornerShape(5.dp)
                                    )){
                                Text(text = "OK",
                                    fontSize = 20.sp,
                                    fontFamily = customFont,
                                    textAlign = TextAlign.Center)
                            }

                            // Same modifiers as LEFT, so the row stays symmetric around OK.
                            TextButton(onClick = { /*TODO*/ },
                                shape = RoundedCornerShape(5.dp),
                                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                                modifier = Modifier
                                    .padding(start = 2.dp, end = 2.dp)
                                    .weight(1f)
                                    .background(
                                        color = Color(0xB2060606),
                                        RoundedCornerShape(5.dp)
                                    )){
                                Text(text = "RIGHT",
                                    fontSize = 20.sp,
                                    fontFamily = customFont,
                                    textAlign = TextAlign.Center)
                            }
                        }

                        // Same sizing as SET, placed in the bottom third so the navigation buttons
                        // form a cross around OK.
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth(0.33f)
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "BACK",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                    }

                    // Same structure as the volume column on the left. Its weight of 1, set
                    // against the center's 2.4, gives both side columns equal width.
                    Column(modifier= Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .height(columRowHeight.dp)
                        .weight(1f)
                        .border(1.dp, Color.LightGray),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start){

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "+",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                        // Centered in the middle third exactly as the volume label is, so the two
                        // side columns read alike.
                        Text(modifier = Modifier.fillMaxWidth().weight(1f).wrapContentSize(Alignment.Center),
                            text = "Ch",
                            color = Color.White,
                            fontSize = 17.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(2.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "-",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                    }
                }

                // Transport row, 60dp overall with its vertical padding. The weights sum to 8: the
                // spacers take 1 each and the buttons 2 each. Each button therefore gets a quarter
                // of the width and each spacer an eighth, which centers the three buttons without
                // any alignment setting.
                Row(modifier= Modifier
                    .padding(top = 5.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(columRowHeightRemind.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                    // Empty space one eighth of the row's width, balancing the spacer at the row's
                    // end.
                    Spacer(Modifier.weight(1f).height(columRowHeightRemind.dp))

                    // weight(2f) against the spacers' 1f. As in the top row, the padding and the
                    // 50dp limit clamp the visible box to 40dp.
                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(2f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )){
                        Text(text = "|◄◄",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }

                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(2f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )){
                        Text(text = "STOP",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }

                    TextButton(onClick = { /*TODO*/ },
                        shape = RoundedCornerShape(5.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                        modifier = Modifier
                            .padding(5.dp)
                            .weight(2f)
                            .height(columRowHeightRemind.dp)
                            .background(
                                color = Color(0xB2060606),
                                RoundedCornerShape(5.dp)
                            )){
                        Text(text = "►►|",
                            fontSize = 20.sp,
                            fontFamily = customFont,
                            textAlign = TextAlign.Center)
                    }
                    // Matches the leading spacer so the buttons stay centered. Removing either
                    // spacer shifts the three buttons toward the other side.
                    Spacer(Modifier.weight(1f).height(columRowHeightRemind.dp))
                }

                // Holds two five-button rows. It sets no width, but the rows inside use
                // fillMaxWidth and stretch it to the panel's full width. Its 5dp vertical padding
                // separates this block from the transport row.
                Column(modifier= Modifier
                    .padding(top = 5.dp, bottom = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start){

                    // Five weight(1f) buttons, each a fifth of the panel width. They are sized
                    // like the top row: the row is 50dp high, and each button's own 5dp padding
                    // clamps its box to 40dp.
                    Row(modifier= Modifier
                        .fillMaxWidth()
                        .height(columRowHeightRemind.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){

                        // Each button carries its own copy of the modifier chain, so a change to
                        // the shared look must be repeated on every button in the panel.
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "FCTN",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "SRLK",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "C.OFF",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "L.OFF",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                    }

                    // The extra 10dp top padding sits outside the 50dp height and spaces this row
                    // from the first, so the row takes 60dp. Its five buttons are laid out exactly
                    // as in the row above.
                    Row(modifier= Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .height(columRowHeightRemind.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top){

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "∑",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "4:3/16:9",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }

                        TextButton(onClick = { /*TODO*/ },
                            shape = RoundedCornerShape(5.dp),
                            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                            modifier = Modifier
                                .padding(5.dp)
                                .weight(1f)
                                .height(columRowHeightRemind.dp)
                                .background(
                                    color = Color(0xB2060606),
                                    RoundedCornerShape(5.dp)
                                )){
                            Text(text = "F.LOCK",
                                fontSize = 20.sp,
                                fontFamily = customFont,
                                textAlign = TextAlign.Center)
                        }
                    }
                }

            }

        }

    }

}
