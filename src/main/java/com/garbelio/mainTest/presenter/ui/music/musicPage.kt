/*
 * Builds the music screen: a stretched background picture, then a tinted row whose left half holds
 * PlayMusic and whose right part holds a three-tab header above a nested navigation host. The
 * selected tab lives in MusicViewModel as currentMusicDirection. Each tab button writes its
 * destination to the view model, then navigates the local controller, and every tab's colors are
 * recomputed from that same state. The single controller created here is shared by the buttons and
 * DestinationsNavHost, and the same view model instance is handed to MusicNavGraph as a
 * dependency. Composing MusicPage also assigns the top-level lists musicList and platListMusic.
 */
package com.garbelio.mainTest.presenter.ui.music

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.presenter.ui.music.utils.MusicData
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.music.MusicViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.destinations.EditPlayListDestination
import com.ramcosta.composedestinations.generated.destinations.ListMusicDestination
import com.ramcosta.composedestinations.generated.destinations.PlayListDestination
import com.ramcosta.composedestinations.generated.destinations.ZoneDestination
import com.ramcosta.composedestinations.generated.navgraphs.MusicNavGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * Top-level and lateinit, so reading it before MusicPage has composed once throws
 * UninitializedPropertyAccessException. MusicPage assigns a fresh list each time its body runs.
 */
lateinit var musicList: List<MusicData>
/**
 * Holds playlist names and is set by MusicPage under the same rule as musicList; the first entry
 * is All Musics.
 */
lateinit var platListMusic: List<String>
@Composable
fun MusicPage(){
    // Resolved from the nearest ViewModelStoreOwner, so recomposition returns the same instance
    // rather than creating a new one.
    val musicViewModel : MusicViewModel = hiltViewModel()
    // Remembered across recompositions and used both by the tab buttons and by the host below, so
    // both act on one back stack.
    val navController : NavHostController = rememberNavController()
    // Collects only while the lifecycle is at least STARTED. Reading direction.value in the header
    // subscribes it to changes, while the onClick lambdas read the value at tap time.
    val direction = musicViewModel.currentMusicDirection.collectAsStateWithLifecycle()
    // Holds fifteen identical MusicData entries, rebuilt on every pass through this body.
    musicList = listOf(
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"),
        MusicData(R.drawable.thunder,"Thunder", "Imagine Dragons"));

    platListMusic = listOf("All Musics", "Favorite", "Party", "Guest", "Relax")
    val context = LocalContext.current;
    // FillBounds stretches the picture to the full size without keeping its aspect ratio.
    AsyncImage(model = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build(), contentDescription = null,
        modifier = Modifier.fillMaxSize(),contentScale = ContentScale.FillBounds)
    // Color takes ARGB here, so 0x40676767 is a grey tint at alpha 0x40, about a quarter opacity.
    Row(modifier = Modifier
        .fillMaxSize()
        .background(color = Color(0x40676767)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The padding is applied before fillMaxWidth(0.5f), so the half is taken of the width left
        // after the 25dp end padding. The second column then fills whatever remains.
        Column(modifier = Modifier
            .padding(end = 25.dp, top = 20.dp)
            .fillMaxHeight()
            .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
              PlayMusic()
        }
        Column(modifier = Modifier
            .padding(start = 25.dp, top = 20.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Each tab's width fraction applies to the width still free in this Row. With a 300dp
            // row, the first tab takes 0.33 × 300 = 99dp and the second 0.5 × 201 ≈ 100dp. The
            // third fills the remaining ≈ 101dp, giving near-equal thirds.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier
                    .fillMaxWidth(0.33f)
                    .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // The guard keeps a tap on the active tab from pushing another copy of the
                    // same destination. The view model is updated before navigating, so the
                    // highlight follows the new tab at once.
                    TextButton(onClick = {
                        if (direction.value.destination != ListMusicDestination) {
                            musicViewModel.changeMusicDirection(ListMusicDestination)
                            navController.toDestinationsNavigator().navigate(ListMusicDestination())
                            // Runs only when switching into the Musics tab, after the navigation
                            // call.
                            musicViewModel.changeFirstState(musicViewModel.firstState.value)
                        }
                    }, modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth()
                        .height(50.dp), shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                        // The active tab's label is opaque white; the others use alpha 0x7F,
                        // roughly half-transparent.
                        Text("Musics",
                            color = if (direction.value.destination == ListMusicDestination) Color.White else Color(0x7FFDFDFD),
                            fontSize = 20.sp, fontFamily = customFont, textAlign = TextAlign.Center)
                    }
                    HorizontalDivider(thickness = 3.dp,
                        color = if (direction.value.destination == ListMusicDestination) Color.White else Color(0x7FFDFDFD))
                }
                Column(modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Only PlayListDestination itself is excluded, so a tap while on
                    // EditPlayListDestination still navigates back to the playlist view.
                    TextButton(onClick = {
                        if (direction.value.destination != PlayListDestination) {
                            musicViewModel.changeMusicDirection(PlayListDestination)
                            navController.toDestinationsNavigator().navigate(PlayListDestination())
                        }
                    }, modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth()
                        .height(50.dp), shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                        // Highlighted for both PlayListDestination and EditPlayListDestination, so
                        // the tab stays lit while a playlist is being edited.
                        Text("PlayList",
                            color = if (direction.value.destination != PlayListDestination && direction.value.destination != EditPlayListDestination)  Color(0x7FFDFDFD) else Color.White,
                            fontSize = 20.sp, fontFamily = customFont, textAlign = TextAlign.Center)
                    }
                    HorizontalDivider(thickness = 3.dp,
                        color = if (direction.value.destination != PlayListDestination && direction.value.destination != EditPlayListDestination) Color(0x7FFDFDFD) else Color.White)
                }
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Follows the same guard, then update, then navigate order as the other two
                    // tabs.
                    TextButton(onClick = {
                        if (direction.value.destination != ZoneDestination) {
                            musicViewModel.changeMusicDirection(ZoneDestination)
                            navController.toDestinationsNavigator().navigate(ZoneDestination())
                        }
                    }, modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxWidth()
                        .height(50.dp), shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)) {
                        Text("Zone", color = if (direction.value.destination ==  ZoneDestination) Color.White else Color(0x7FFDFDFD),
                            fontSize = 20.sp, fontFamily = customFont, textAlign = TextAlign.Center)
                    }
                    HorizontalDivider(thickness = 3.dp, color = if (direction.value.destination == ZoneDestination) Color.White else Color(0x7FFDFDFD))
                }
            }
            Box(modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxSize(),
                contentAlignment = Alignment.TopStart){
                // Uses the same controller the tab buttons navigate with, so their navigate calls
                // change what is shown here. dependency registers this exact view model so
                // destinations in MusicNavGraph can receive it as a parameter.
                DestinationsNavHost(navGraph = MusicNavGraph, navController = navController,
                    dependenciesContainerBuilder = {
                        dependency(musicViewModel)
                    })
            }

        }
    }
}
