/*
 * Draws a door-phone control screen in Jetpack Compose: a stretched background image under a grey
 * tint, a left column of icon buttons above a volume picker, an empty translucent panel, and a
 * bottom horizontal RecyclerView strip hosted through AndroidView. The strip keeps its state in
 * top-level variables (the item list, the view, its layout manager and the centred index).
 * BellowRec assigns them, and the snap listener and getCenterItem read them, so BellowRec must run
 * before either of those fires. A fling shifts the centred index by the fling value, rebuilds the
 * adapter around it and scrolls there. A reported scroll position only updates the index.
 */
package com.garbelio.mainTest.presenter.ui.door_phone

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.picker.VerticalPicker
import com.garbelio.mainTest.customLib.picker.rememberPickerState
import com.garbelio.mainTest.customLib.recycler.ProminentLayoutManager
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.ui.theme.fontAwesome

/**
 * Index of the item treated as centred in the bottom strip. It starts at 0, is rewritten by both
 * snap callbacks, and being top-level it outlives BellowRec leaving composition, so a rebuilt
 * strip starts at the last centre.
 */
var centerOffset = 0
/**
 * These lateinit globals are assigned only inside BellowRec; reading any of them before that
 * throws UninitializedPropertyAccessException.
 */
lateinit var layoutManager2 : ProminentLayoutManager
lateinit var recyclerView : RecyclerView
lateinit var myList : List<String>
/**
 * Passed to RecViewAdapter as a function reference. It indexes myList directly, so pos must be
 * within 0 until myList.size or the lookup throws.
 */
fun getCenterItem(pos: Int) {
    Log.d("androidMe", "getCenterItem: " + pos + "  ||  " + myList[pos])
}



@Composable
fun DoorPhone() {

    // volume levels 0..10
    val volumeList = arrayListOf(0)
    // The list is not remembered, so it is rebuilt with its 11 entries on every recomposition; the
    // index of each entry equals its value.
    for (i in 1..10) {
        volumeList += i
    }
    val volumePickerState = rememberPickerState()
    val context = LocalContext.current
    // FillBounds stretches the image to the full size without keeping its aspect ratio. The image
    // and the Column below are sibling emissions, so they overlap only if the caller places them
    // in a stacking layout.
    AsyncImage(
        model = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build(),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = Modifier.fillMaxSize()
    )

    // The alpha byte 0x40 makes the grey tint about a quarter opaque, darkening the image beneath.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x40676767)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this row all height left after the unweighted 100dp strip at the bottom
        // of the column.
        Row(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 5.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Padding comes before fillMaxWidth, so the fraction applies to the width left inside
            // the padding: a 1000dp row gives 0.2 × 990 = 198dp of content plus 10dp padding.
            Column(
                modifier = Modifier
                    .padding(start = 5.dp, end = 5.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(0.2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The same shape is given to the button and to its background so the dark fill
                // matches the rounded corners. Zero content padding leaves the Text's own padding
                // to place the glyph.
                TextButton(
                    onClick = {},
                    shape = RoundedCornerShape(7.dp),
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {
                    Text(
                        text = "\uF6A8",
                        fontSize = 25.sp,
                        color = Color.White,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                    )
                }
                // Same layout as the first button; only the glyph differs. Each button takes 55dp
                // plus 10dp of padding, so the five use 325dp of the column.
                TextButton(
                    onClick = {},
                    shape = RoundedCornerShape(7.dp),
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {
                    Text(
                        text = "\uF1D8",
                        fontSize = 25.sp,
                        color = Color.White,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                    )
                }
                TextButton(
                    onClick = {},
                    shape = RoundedCornerShape(7.dp),
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .padding(5.dp)

                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {
                    Text(
                        text = "\uF11C",
                        fontSize = 25.sp,
                        color = Color.White,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                    )
                }
                TextButton(
                    onClick = {},
                    shape = RoundedCornerShape(7.dp),
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .padding(5.dp)

                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {
                    Text(
                        text = "\uF2C2",
                        fontSize = 25.sp,
                        color = Color.White,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                    )
                }
                TextButton(
                    onClick = {},
                    shape = RoundedCornerShape(7.dp),
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth()
                        .height(55.dp)
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {
                    Text(
                        text = "\uF030",
                        fontSize = 25.sp,
                        color = Color.White,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                    )
                }
                // weight(1f) makes this box fill the column height left under the five 65dp
                // buttons. BoxWithConstraints exposes maxWidth, which sizes the picker rows.
                BoxWithConstraints(
                    modifier = Modifier
                        .padding(5.dp)
                        .weight(1f)
                        .fillMaxWidth()
                        .background(Color(0xB2060606), RoundedCornerShape(7.dp))
                ) {

                    // Children of this box stack in order, so this glyph is drawn first and the
                    // full-size picker declared after it is drawn over it.
                    BasicText(
                        text = "\uF6A8",
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 25.sp,
                            fontFamily = fontAwesome,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .padding(top = 10.dp, start = 10.dp)
                            .size(30.dp)
                            .wrapContentSize(Alignment.TopCenter)

                    )
                    // Each picker row is a third of the box width tall: a 60dp-wide box gives 20dp
                    // rows.
                    VerticalPicker(
                        modifier = Modifier.fillMaxSize(),
                        list = volumeList,
                        state = volumePickerState,
                        itemModifier = Modifier
                            .fillMaxWidth()
                            .height(maxWidth / 3)
                            .wrapContentSize(Alignment.Center),
                        itemColor = Color.White,
                        itemFontSize = 25.sp,
                        itemFontTextAlign = TextAlign.Center,
                        itemFontFamily = customFont
                    )
                }
            }

            // Takes whatever row width the left column leaves; alpha 0x7F makes the white fill
            // about half opaque. It has no content.
            Box(
                modifier = Modifier
                    .padding(end = 10.dp)
                    .background(Color(0x7FFFFFFF), RoundedCornerShape(10.dp))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {


            }
        }
        // Fixed 100dp strip; BellowRec fills it, so its maxWidth is the full column width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            BellowRec()
        }
    }

}


/**
 * Hosts a horizontal RecyclerView through AndroidView. It keeps the view and its snap behaviour
 * alive across recompositions with remember.
 */
@Composable
fun BellowRec(){
     // Reassigned on every recomposition and before the view is built, so the adapter,
     // getCenterItem and both listener callbacks see a set list.
     myList = listOf("Video Iphone 1", "Door Bell 1", "Parking 1", "Elevator 1")
    BoxWithConstraints(modifier= Modifier.fillMaxSize()) {
        val context = LocalContext.current
        // With no keys, this block runs only the first time this call enters composition. The
        // view, layout manager, snap helper and listener are made once, and later recompositions
        // reuse them.
        val rememberRecyclerView = remember {
            recyclerView = RecyclerView(context)
            // Stored in the globals so the fling listener, declared inside this block, can reach
            // the same view and layout manager.
            layoutManager2 = ProminentLayoutManager(context, RecyclerView.HORIZONTAL, false)

            layoutManager2.tag = "banMay"
            recyclerView.layoutManager = layoutManager2

            val snapHelper = CenterSnapHelper()
            // The listener reads and writes the shared centerOffset, so flings and reported scroll
            // positions update one common index.
            snapHelper.onFlingListener = object : CenterSnapHelper.OnFlingListener{
                override fun onFling(velocityX: Int, velocityY: Int) {

                    // velocityX is added straight to the item index, so a fling moves the centre
                    // by that many positions, never past either end of the list.
                    var newOffset = (centerOffset + velocityX).coerceIn(0, myList.size - 1)
                    // With four items and centerOffset 1, velocityX 5 gives 6, clamped to 3, while
                    // velocityX -3 gives -2, clamped to 0.
                    Log.d("androidMee", newOffset.toString() + " | " + velocityX +" | " + myList[newOffset])
                    centerOffset = newOffset

                    // A fresh adapter is built for the new centre. The third argument is half the
                    // box width in dp less 90: a 400dp-wide box gives 110f.
                    recyclerView.adapter = RecViewAdapter( myList , centerOffset , maxWidth.value/2 -90 ,::getCenterItem,
                        {item -> Button(onClick = {}, modifier = Modifier
                            .fillMaxHeight(), content = {
                            Text(text = item)
                        })}
                        )

                    // Jumps to the new centre, then shifts by half the width less 120: 80 for a
                    // 400dp box.
                    layoutManager2.scrollToPosition(centerOffset)
                    layoutManager2.scrollBy(0 , maxWidth.value.toInt() / 2 -120)

                }
                // Records the position the snap helper reports, so the next fling starts from it
                // rather than from the last fling result.
                override fun onScrollPos(pos: Int) {
                    centerOffset = pos
                    Log.d("androidMe", "getCenterItem: " + pos + "  ||  " + myList[pos])

                }
            }
            // The listener is set before attaching, so it is already in place for the first fling.
            snapHelper.attachToRecyclerView(recyclerView)
            // The first adapter uses the current centerOffset, which is 0 on first launch or the
            // last centre if the strip is rebuilt.
            recyclerView.adapter = RecViewAdapter( myList , centerOffset , maxWidth.value/2 -90 ,::getCenterItem,
                {item -> Button(onClick = {}, modifier = Modifier.fillMaxHeight(), content = {
                    Text(text = item)
                })}
            )


            // The initial shift is half the width less 100, so a 400dp box gives 100, while the
            // fling path uses 120.
            layoutManager2.scrollToPosition(centerOffset)
            layoutManager2.scrollBy(0 , maxWidth.value.toInt() / 2 - 100)

            // The view is the value remember keeps and hands to AndroidView.
            recyclerView

        }
        // The factory only returns the remembered view, so AndroidView shows the same instance
        // that the globals and listener point to.
        AndroidView(factory = {
            rememberRecyclerView
        })
    }
}

/**
 * A 180dp-wide dark rounded label with the text centred inside the full height it is given.
 */
@Composable
fun ItemList2(item: String){
    Text(text = item,
        modifier = Modifier
            .fillMaxHeight()
            .width(180.dp)
            .background(Color(0xB2060606), RoundedCornerShape(10.dp))
            .wrapContentSize(Alignment.Center),
        color = Color.White, fontSize = 17.sp, fontFamily = customFont, textAlign = TextAlign.Center)
}
