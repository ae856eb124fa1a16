/*
 * Builds a horizontal, endlessly scrolling bar of section cards under the home screen and links
 * the card that settles in the middle to navigation of the main pane. BarBelowHome fills shared
 * top-level state: the card list, the layout manager, the centring offset and the nav controller.
 * It also hosts a RecyclerView whose scroll listener recentres the nearest card on each stop and
 * navigates when that card's destination differs from currentMainDirection. scrollToHome reuses
 * the same state, so it works only after BarBelowHome has created the view. ItemList2 draws one
 * card.
 */
package com.garbelio.mainTest.presenter.ui.home.belowBar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.recycler.ProminentLayoutManager
import com.garbelio.mainTest.presenter.ui.home.currentMainDirection
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.ramcosta.composedestinations.generated.destinations.AboutDestination
import com.ramcosta.composedestinations.generated.destinations.AppsDestination
import com.ramcosta.composedestinations.generated.destinations.CameraDestination
import com.ramcosta.composedestinations.generated.destinations.ControlRoomDestination
import com.ramcosta.composedestinations.generated.destinations.DoorPhoneDestination
import com.ramcosta.composedestinations.generated.destinations.IntercomDestination
import com.ramcosta.composedestinations.generated.destinations.LogDestination
import com.ramcosta.composedestinations.generated.destinations.MainHomeDestination
import com.ramcosta.composedestinations.generated.destinations.MultimediaRemoteDestination
import com.ramcosta.composedestinations.generated.destinations.MusicPageDestination
import com.ramcosta.composedestinations.generated.destinations.PhotoFramePageDestination
import com.ramcosta.composedestinations.generated.destinations.ScenarioDestination
import com.ramcosta.composedestinations.generated.destinations.SecurityDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsDestination
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.toDestinationsNavigator
import kotlin.math.abs

/**
 * These lateinit globals are assigned in BarBelowHome and its view factory, and reading them
 * before then throws.
 */
lateinit var recyclerView:RecyclerView
lateinit var myList:List<BarHomeData>
/**
 * The left offset that puts a 230dp card's centre on the bar's centre when passed to
 * scrollToPositionWithOffset; each composition overwrites it.
 */
private var centerOffset=0
lateinit var layoutManager2: ProminentLayoutManager
/**
 * The main pane's controller, so the home cards can open their section as the bar does.
 */
lateinit var mainNavController: NavHostController

@Composable
fun BarBelowHome(navController: NavHostController)
{
    mainNavController = navController
    // Order matters: scroll positions map to entries by position % myList.size, and scrollToHome
    // treats each index as a distance from Home at index 0.
    myList= listOf(
        BarHomeData("Home",R.drawable.home,MainHomeDestination),
        BarHomeData("Control Rooms",R.drawable.control_room,ControlRoomDestination),
        BarHomeData("Scenario",R.drawable.scenario,ScenarioDestination),
        BarHomeData("Multimedia Remote",R.drawable.remote,MultimediaRemoteDestination),
        BarHomeData("Security",R.drawable.security,SecurityDestination),
        BarHomeData("Music",R.drawable.music,MusicPageDestination),
        BarHomeData("Photo Frame",R.drawable.photo_frame,PhotoFramePageDestination),
        BarHomeData("Apps",R.drawable.apps,AppsDestination),
        BarHomeData("About",R.drawable.about,AboutDestination),
        BarHomeData("Settings",R.drawable.settings,SettingsDestination),
        BarHomeData("System Log",R.drawable.log,LogDestination),
        BarHomeData("Intercom",R.drawable.intercom,IntercomDestination),
        BarHomeData("Camera",R.drawable.camera,CameraDestination),
        BarHomeData("DoorPhone",R.drawable.door_phone,DoorPhoneDestination)
    )
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val density= LocalDensity.current
        // Half the bar width minus half a card (115 of 230dp); for example, a 1000px bar at
        // density 2 gives 500 - 230 = 270px.
        centerOffset=with(density){(maxWidth.toPx()/2).toInt()-115.dp.toPx().toInt()}

        // Remembered per navController, so recompositions reuse the same factory and the listener
        // navigates with the controller it captured.
        val factory: (Context) -> RecyclerView = remember(navController) {{context ->
            recyclerView=RecyclerView(context)
            layoutManager2= ProminentLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager2
            recyclerView.adapter=ComposeAdapter(myList)
            val mHelper = PagerSnapHelper()
            recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                private var scrollStart=false
                override fun onScrollStateChanged(rView: RecyclerView, newState: Int) {
                    // scrollStart makes each stop act once: the first idle sets it, recentres and
                    // may navigate, and any non-idle state clears it. The recentring scroll passes
                    // through settling and idle again, so this runs once more on an already
                    // centred card, where the distance is about zero and the destination check
                    // prevents a second navigation.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        if (!scrollStart) {
                            scrollStart=true
                            // The helper picks the child nearest the centre, and !! assumes at
                            // least one child is laid out.
                            val centerView = mHelper.findSnapView(layoutManager2)!!
                            val centerPosition = rView.getChildAdapterPosition(centerView)
                            val mView=layoutManager2.findViewByPosition(centerPosition)!!
                            // Card centre minus bar centre in pixels; with left 400, width 460 and
                            // bar 1000, the scroll is 400 + 230 - 500 = 130.
                            rView.smoothScrollBy(mView.left+(mView.width/2)-rView.width/2,0,null)
                            // Adapter positions are huge, so the modulus folds them back to a list
                            // entry: 1073741828 % 14 = 12, which is Camera.
                            if(currentMainDirection!=myList[centerPosition%myList.size].destination) {
                                currentMainDirection = myList[centerPosition%myList.size].destination
                                navController.toDestinationsNavigator().navigate(myList[centerPosition%myList.size].destination)
                            }
                        }
                    }else scrollStart=false
                    super.onScrollStateChanged(rView, newState)
                }
            })
            // start in the middle of the endless list so it can scroll both ways
            val startPointForInfinity=Int.MAX_VALUE/myList.size/2
            // Int.MAX_VALUE/14/2 = 76695844, and times 14 that is 1073741816, a multiple of the
            // list size, so the first centred card is Home.
            layoutManager2.scrollToPositionWithOffset(startPointForInfinity*myList.size, centerOffset)
            recyclerView}}

        AndroidView(factory = factory, modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 3.dp))

        // Drawn after the AndroidView, so it lies over the middle slot as a light frame with the
        // card's width and bottom padding, highlighting whichever card is centred.
        Box(Modifier
            .fillMaxHeight()
            .width(230.dp)
            .padding(start = 3.dp, end = 3.dp,bottom = 3.dp)
            .background(Color(0x7FFFFFFF), RoundedCornerShape(10.dp))
            .align(Alignment.Center))
    }
}

/**
 * Jumps without animation so the destination's card is centred, starting from the same
 * Home-aligned base plus the destination's index; Camera at index 12 lands on 1073741828. A
 * destination not in myList gives -1, which abs turns into 1.
 */
fun scrollToHome(destination: Direction) {
    val position1 = myList.indexOfFirst { it.destination == MainHomeDestination }
    val position2 = myList.indexOfFirst { it.destination == destination }

    // Set before scrolling so that a later settle on this card compares equal and does not
    // navigate again.
    currentMainDirection=destination
    val startPointForInfinity=Int.MAX_VALUE/myList.size/2
    val posForFCenter=startPointForInfinity*myList.size+abs(position1-position2)
    layoutManager2.scrollToPositionWithOffset(posForFCenter, centerOffset)
}

/**
 * One 230dp card with a dark translucent background, the icon in the upper half and the name
 * centred below it in the custom font.
 */
@Composable
fun ItemList2(item: BarHomeData)
{
    Box(Modifier
        .fillMaxHeight()
        .width(230.dp)
        .padding(start = 3.dp, end = 3.dp)
        .background(Color(0xB2060606), RoundedCornerShape(10.dp))){

        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(item.pic),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(0.5f)
                    .padding(top = 15.dp),
                contentScale = ContentScale.Fit
            )
            Text(
                text = item.name,
                modifier = Modifier
                    .fillMaxHeight(0.7f)
                    .fillMaxWidth()
                    .padding(start = 2.dp,top=10.dp, end = 2.dp),
                color = Color.White,
                fontSize = 17.sp,
                fontFamily = customFont,
                textAlign = TextAlign.Center
            )
        }
    }
}
