/*
 * Builds the control-room screen: a full-size background image, then a column whose upper row
 * holds a list of eight control entries beside a navigation host, with a 100dp strip of room names
 * beneath. Each list entry gets the same NavController and the same remembered destination state
 * that the host uses. The host also gets the ControlViewModel through the dependency container.
 * The top-level lateinit lists are reassigned each time their composable recomposes, so
 * getCenterItem only works after BellowRec has run at least once.
 */
package com.garbelio.mainTest.presenter.ui.control_room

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.recycler.ProminentLayoutManager
import com.garbelio.mainTest.presenter.ui.control_room.utlis.ControlClickData
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.controlRoom.ControlViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.destinations.ControlCameraDestination
import com.ramcosta.composedestinations.generated.destinations.ControlMusicDestination
import com.ramcosta.composedestinations.generated.destinations.CurtainDestination
import com.ramcosta.composedestinations.generated.destinations.IrrigationDestination
import com.ramcosta.composedestinations.generated.destinations.LightDestination
import com.ramcosta.composedestinations.generated.destinations.NoneControlDestination
import com.ramcosta.composedestinations.generated.destinations.SocketDestination
import com.ramcosta.composedestinations.generated.destinations.SplitDestination
import com.ramcosta.composedestinations.generated.destinations.ThermostatDestination
import com.ramcosta.composedestinations.generated.navgraphs.ControlNavGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.spec.Direction
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

internal  var centerOffset = 0

internal lateinit var recyclerView:RecyclerView
internal lateinit var controlNameList: List<ControlClickData>
internal lateinit var layoutManager2: ProminentLayoutManager

internal lateinit var myList:List<String>


@Composable
fun ControlRoom() {
    // Hilt returns the same ViewModel instance across recompositions, scoped to the nearest
    // ViewModelStoreOwner.
    val controlViewModel = hiltViewModel<ControlViewModel>()
    // This controller is shared by the list items and the DestinationsNavHost below, so both act
    // on one back stack.
    val navController= rememberNavController()

    // Starts at NoneControlDestination and survives recomposition; every list item receives this
    // same state object.
    val currentCRDestination = remember { mutableStateOf<Direction>(NoneControlDestination) }

    // Runs on every recomposition, not only on first display.
    Log.d("androidMe", "ControlRoom:")
    // Reassigned on each composition; the LazyColumn takes its item count from this list's size,
    // so adding an entry here adds a row.
    controlNameList = listOf(
        ControlClickData(
            LightDestination,"Light" , "\uf672"
        ),
        ControlClickData(
        SocketDestination,"Socket" , "\ue01c"
        ),
        ControlClickData(
        CurtainDestination,"Curtain" , "\uf734"
        ),
        ControlClickData(
        ThermostatDestination,"Thermostat" , "\uf863"
        ),
        ControlClickData(
            IrrigationDestination,"Irrigation" , "\ue005"
        ),
        ControlClickData(
            SplitDestination,"Split" , "\uf8f4"
        ),
        ControlClickData(
            ControlMusicDestination,"Music" , "\uf001"
        ),
        ControlClickData(
            ControlCameraDestination,"Camera" , "\uf8ac"
        )

    )


    // A null content description marks the image as decorative; FillBounds stretches it to the
    // full size without keeping the aspect ratio.
    AsyncImage(
        ImageRequest.Builder(LocalContext.current).data(R.drawable.pic_home_1).build(),
        null,
        Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds
    )
    Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        // weight(1f) gives this row all the column height left after the fixed 100dp strip below.
        Row(
            Modifier
                .padding(top = 10.dp, bottom = 5.dp)
                .fillMaxWidth()
                .weight(1f), Arrangement.Start, Alignment.Top) {

            // The list takes 22% of the row width, and the Box after it fills the rest.
            LazyColumn(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.22f)
            ) {

                items(controlNameList.size) {
                    // The index ranges from 0 to 7 for the eight entries.
                    controlRoomItem(navController,currentCRDestination, it)
                }
            }


            Box(
                Modifier
                    .padding(end = 5.dp)
                    .fillMaxSize(), Alignment.TopStart
            ) {

                // Destinations in ControlNavGraph that ask for a ControlViewModel get the instance
                // registered here, not a new one.
                DestinationsNavHost(
                    ControlNavGraph,
                    navController=navController,
                    dependenciesContainerBuilder={

                        dependency(controlViewModel)
                    }
                )


            }


        }
        // The fixed 100dp height is the space that the weighted row above does not take.
        Box(Modifier.fillMaxWidth().height(100.dp), Alignment.TopStart, ){

            BellowRec()

    }
}
}



/**
 * Throws if BellowRec has not yet set myList, or if pos is outside 0 until myList.size, which is 0
 * to 25 for the 26 rooms.
 */
fun getCenterItem(pos:Int){
    Log.d("androidMe", "getCenterItem: $pos  ||  ${myList[pos]}")
}


@OptIn(ExperimentalSnapperApi::class)
@Composable
fun BellowRec(){
    // Reassigned on every composition of BellowRec; the LazyRow reads its size and entries below.
    myList=   listOf(
        "Living room",
        "Diningroom",
        "Bedroom1",
        "Bedroom2",
        "Bedroom3",
        "Bedroom4",
        "Kitchen",
        "Bathroom1",
        "Bathroom2",
        "Toilet1",
        "Toilet2",
        "Toilet3",
        "Balcony1",
        "Balcony2",
        "Parking1",
        "Parking2",
        "Roofgarden",
        "Corridor",
        "Frontyard",
        "Backyard",
        "Bar",
        "Stayway",
        "Patio",
        "Freeplace",
        "Lobby",
        "Tvroom",

        )

    BoxWithConstraints(Modifier.fillMaxSize(), propagateMinConstraints = false) {


        // The list state starts at item index max(2 × size, 100) / 2, so with the 26 rooms it
        // starts at max(52, 100) / 2 = 50. The row and the snapper fling behaviour share that
        // state.
        val listState = rememberLazyListState(
                maxOf(myList.size*2,100) / 2 )
        // The 80dp horizontal padding lets the first and last 180dp cards scroll in from the
        // edges. The "Recycler" test tag lets UI tests find this row.
        LazyRow(
            modifier = Modifier
                .testTag("Recycler")
                .fillMaxSize(),
            state = listState,
            userScrollEnabled = true,
            flingBehavior = rememberSnapperFlingBehavior(lazyListState = listState),
            contentPadding = PaddingValues(

                horizontal = 80.dp)
        ) {
            items(myList.size) {
                // The index comes from items(myList.size), so it always falls within myList.
                ItemList2(item =myList[it] )
            }
        }
    }
}

/**
 * Draws one room name as a card that is 180dp wide and as tall as the strip.
 */
@Composable
fun ItemList2(
    item: String,
) {
    // The background comes before wrapContentSize, so the translucent rounded shape fills the
    // whole 180dp cell and the text is centred inside it. In the other order, the background would
    // shrink to the text bounds.
    Text(
        text = item, modifier = Modifier
            .fillMaxHeight()
            .width(180.dp)
            .background(
                Color(0xB2060606),
                RoundedCornerShape(10.dp)
            )
            .wrapContentSize(
                Alignment.Center
            ), color = Color.White, fontSize = 17.sp, fontFamily = customFont, textAlign = TextAlign.Center
    )
}
