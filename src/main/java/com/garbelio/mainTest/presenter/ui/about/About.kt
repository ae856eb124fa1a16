/*
 * Builds a static About screen in Compose from bundled images and hard-coded text. The About
 * function emits three siblings in order: a full-size background picture loaded through Coil, a
 * Box that pins a second picture to the top-end corner, and a tinted Column that holds all the
 * text, two bordered buttons and a QR code panel. The siblings are not wrapped in a container, so
 * whether they overlap is decided by the layout the caller places About in. All text shares the
 * white colour and customFont from the theme package.
 */
package com.garbelio.mainTest.presenter.ui.about

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.theme.customFont

@Composable
fun About() {

    val context = LocalContext.current
    // The request is built from the composition's Context, so it has to be created inside the
    // composable, after LocalContext.current is read.
    val imageRequest = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build()
    // ContentScale.FillBounds stretches the picture to the full screen without keeping its aspect
    // ratio, so it can look distorted on unusual screen shapes.
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Box(Modifier.fillMaxSize()) {
        // fillMaxSize(0.5f) takes half the Box's width and half its height. For example, on a
        // 400x800dp Box the picture gets a 200x400dp slot, and align(TopEnd) puts that slot in the
        // top-right corner.
        Image(
            painter = painterResource(id = R.drawable.hanta_big),
            contentDescription = "norvex",
            modifier = Modifier
                .fillMaxSize(0.5f)
                .align(Alignment.TopEnd)
        )
    }

    // The background colour is packed as ARGB, and its leading alpha byte makes this grey tint
    // partly see-through over the pictures drawn before it. Children stack from the top and line
    // up at the start edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x40676767)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(
            text = "Norvex IBMS", modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 30.dp)
                .wrapContentSize(Alignment.Center),
            color = Color.White,
            fontSize = 30.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Start
        )
        Text(
            text = "Norvex is a knowledge-based company in the field of intelligent building and intelligent building management system.",
            modifier = Modifier
                .padding(start = 10.dp, end=10.dp, bottom = 30.dp)
                .wrapContentSize(Alignment.Center),
            color = Color.White,
            fontSize = 25.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Start
        )
        // The icon and its label sit in one Row so they stay vertically centred against each
        // other. The bottom padding separates this row from the phone row below.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center,
            modifier = Modifier.padding(start = 5.dp, bottom = 30.dp)) {
            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = "Address",
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
            Text(
                text = "Address: Sample Street, No. 12, Unit 3",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 25.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Start
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center,
            modifier = Modifier.padding(start = 5.dp)) {
            Icon(
                imageVector = Icons.Default.Call,
                contentDescription = "Call",
                modifier = Modifier.size(30.dp),
                tint = Color.White
            )
            Text(
                text = "Call: 000 - 55 501 234",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 25.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Start
            )
        }
        // This row sits inside a Column, so fillMaxHeight(0.85f) takes 85% of the height that is
        // still free after the header texts. The divider and the version line then share the rest.
        Row (modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.85f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
            // The left column takes 75% of the row's width, and the download column after it fills
            // what is left. With a 400dp row, that gives 300dp here and 100dp for the QR side.
            Column (modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxHeight()
                .fillMaxWidth(0.75f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // fillMaxWidth(0.3f) is measured against this column, not the screen. With a 300dp
                // column each button is 90dp wide, and zero contentPadding gives the label all of
                // that narrow width.
                TextButton(
                    onClick = { },
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, Color(0x94FDFDFD)),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text("Terms and Conditions")
                }
                // The top padding puts a 10dp gap between this button and the first one. Its size,
                // shape and border match the first button.
                TextButton(
                    onClick = { },
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(0.3f)
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, Color(0x94FDFDFD)),
                    contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                    Text("Privacy Policy")
                }
            }
            // fillMaxSize here takes only the width the Row leaves after the 75% column. Children
            // are centred both ways inside that strip.
            Column (
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 15.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally){
                Text(
                    text = "Application Download",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .wrapContentSize(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = customFont,
                    textAlign = TextAlign.Center
                )
                // The rounded light panel covers 90% of the column in both directions and acts as
                // a frame behind the QR image.
                Box(
                    modifier = Modifier
                        .background(
                            color = Color(0x99E6E6E6),
                            shape = RoundedCornerShape(10.dp)
                        )
                        .fillMaxHeight(0.9f)
                        .fillMaxWidth(0.9f)
                ){

                    // LocalContext is read again in this nested scope, and this name hides the
                    // outer context and imageRequest. Changes to one request do not affect the
                    // other.
                    val context = LocalContext.current
                    val imageRequest = ImageRequest.Builder(context).data(R.drawable.qr_hanta).build()
                    // The 5dp padding keeps the image inside the panel, so a thin band of the
                    // panel colour shows around the QR code.
                    AsyncImage(
                        model = imageRequest,
                        contentDescription = "Norvex QR Code",
                        modifier = Modifier
                            .padding(5.dp)
                            .fillMaxSize()
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            thickness = 2.dp,
            color = Color(0x55FFFFFF)
        )
        // fillMaxSize lets this text take all the space left at the bottom of the column.
        // wrapContentSize(CenterStart) then centres it vertically in that space and aligns it to
        // the start edge.
        Text(text = "Version: 8.6.6       DeviceID: 0cft566evh555698u5",
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp)
                .wrapContentSize(Alignment.CenterStart),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = customFont,
            textAlign = TextAlign.Start)

    }
}
