/*
 * Builds the photo frame screen: a stretched background image under a translucent grey layer, with
 * PlayPhoto on the left half and, on the right, three tab buttons above a nested navigation host.
 * Each tab click moves the local NavController to its destination and then records that
 * destination in PhotoViewModel through changePicDirection. The currentPicDirection flow collected
 * from the same view model decides which tab label and divider are drawn white. One PhotoViewModel
 * instance is handed to PlayPhoto and injected into the nav graph's destinations, so all of them
 * share its state.
 */
package com.garbelio.mainTest.presenter.ui.photo_frame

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
import androidx.navigation.compose.rememberNavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.presenter.ui.theme.customFont
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.destinations.AlbumDestination
import com.ramcosta.composedestinations.generated.destinations.EditAlbumDestination
import com.ramcosta.composedestinations.generated.destinations.ListPhotoDestination
import com.ramcosta.composedestinations.generated.destinations.RoomPhotoDestination
import com.ramcosta.composedestinations.generated.navgraphs.PhotoFrameNavGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * Top-level lateinit holding eleven asset image URIs; reading it before PhotoFramePage has
 * composed once throws UninitializedPropertyAccessException.
 */
lateinit var photoList: List<String>
/**
 * Top-level lateinit with the five album names, set on each composition just like photoList.
 */
lateinit var albumPhoto: List<String>

@Composable
fun PhotoFramePage(
) {
    // Hilt returns the view model scoped to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same instance rather than creating a new one.
    val photoViewModel: PhotoViewModel = hiltViewModel()
    // Remembered across recompositions; this controller drives only the inner DestinationsNavHost
    // below, and the tab buttons navigate it directly.
    val navController = rememberNavController()
    // State that follows currentPicDirection only while the lifecycle is at least STARTED; the
    // click lambdas and colour expressions read .value at the moment they run, so they see the
    // latest selected destination.
    val changeDirection = photoViewModel.currentPicDirection.collectAsStateWithLifecycle()

    // Assigned during composition rather than inside remember, so every recomposition replaces the
    // list with a fresh one holding the same eleven entries.
    photoList = listOf(
        "file:///android_asset/fake-pic/1.jpg",
        "file:///android_asset/fake-pic/2.jpg",
        "file:///android_asset/fake-pic/3.jpg",
        "file:///android_asset/fake-pic/4.jpg",
        "file:///android_asset/fake-pic/5.jpg",
        "file:///android_asset/fake-pic/6.jpg",
        "file:///android_asset/fake-pic/7.jpg",
        "file:///android_asset/fake-pic/8.jpg",
        "file:///android_asset/fake-pic/9.jpg",
        "file:///android_asset/fake-pic/10.jpg",
        "file:///android_asset/fake-pic/11.jpg"
    )

    albumPhoto = listOf(
        "All Photos",
        "Favorite",
        "Family",
        "Travel",
        "Calm"
    )

    val context = LocalContext.current

    // ContentScale.FillBounds stretches the drawable to the full size in both axes, ignoring its
    // aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(com.garbelio.mainTest.R.drawable.pic_home_2)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds,
    )

    // The background colour is ARGB with alpha 0x40, roughly 25% opaque, so the image behind shows
    // through a grey tint.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x40676767)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding is applied before fillMaxWidth(0.5f), so the PlayPhoto column takes half of the
        // Row's width, with its 25dp end padding inside that half.
        Column(
            modifier = Modifier
                .padding(top = 20.dp, end = 25.dp)
                .fillMaxHeight()
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlayPhoto(
                photoViewModel = photoViewModel
            )
        }

        // Having already taken half, fillMaxSize here fills whatever width is left after the first
        // column.
        Column(
            modifier = Modifier
                .padding(top = 20.dp, start = 25.dp, bottom = 10.dp, end = 10.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The three tab widths are fractions of what remains: with a 600px Row, the first tab
            // takes 0.33 × 600 = 198, the second 0.5 × 402 = 201, and the third fills the last
            // 201.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextButton(
                        onClick = {
                            if (changeDirection.value.destination != ListPhotoDestination) {
                                navController.toDestinationsNavigator()
                                    .navigate(ListPhotoDestination.invoke())
                                // Navigation happens first and the view model is told afterwards;
                                // the tab highlight reads the view model value, not the
                                // NavController's back stack.
                                photoViewModel.changePicDirection(ListPhotoDestination)

                                // Passes the view model's current firstState value back into
                                // changeFirstState; among the tabs, only the Photos tab makes this
                                // call.
                                photoViewModel.changeFirstState(photoViewModel.firstState.value)
                            }
                        },
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The selected label is pure white, and the others use alpha 0x7F, about
                        // half opacity, on a near-white colour; the divider below repeats the same
                        // test.
                        Text(
                            text = "Photos",
                            fontFamily = customFont,
                            fontSize = 20.sp,
                            color = if (changeDirection.value.destination == ListPhotoDestination) Color.White else Color(
                                0x7FFDFDFD
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    HorizontalDivider(
                        thickness = 3.dp,
                        color =
                        if (changeDirection.value.destination == ListPhotoDestination)
                            Color.White
                        else
                            Color(0x7FFDFDFD)
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextButton(
                        onClick = {
                            if (changeDirection.value.destination != AlbumDestination) {
                                navController.toDestinationsNavigator()
                                    .navigate(AlbumDestination.invoke())
                                photoViewModel.changePicDirection(AlbumDestination)
                            }
                        },
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = "Album",
                            fontFamily = customFont,
                            fontSize = 20.sp,
                            color = if (changeDirection.value.destination == AlbumDestination || changeDirection.value.destination == EditAlbumDestination) Color.White else Color(
                                0x7FFDFDFD
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    HorizontalDivider(
                        thickness = 3.dp,
                        color =
                        if (changeDirection.value.destination == AlbumDestination || changeDirection.value.destination == EditAlbumDestination)
                            Color.White
                        else
                            Color(0x7FFDFDFD)
                    )
                }
                // fillMaxWidth with no fraction takes all width left after the first two tabs.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextButton(
                        onClick = {
                            if (changeDirection.value.destination != RoomPhotoDestination) {
                                navController.toDestinationsNavigator()
                                    .navigate(RoomPhotoDestination.invoke())
                                photoViewModel.changePicDirection(RoomPhotoDestination)
                            }
                        },
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(7.dp),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = "Room's Photo",
                            fontFamily = customFont,
                            fontSize = 20.sp,
                            color = if (changeDirection.value.destination == RoomPhotoDestination) Color.White else Color(
                                0x7FFDFDFD
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    HorizontalDivider(
                        thickness = 3.dp,
                        color =
                        if (changeDirection.value.destination == RoomPhotoDestination)
                            Color.White
                        else
                            Color(0x7FFDFDFD)
                    )
                }
            }

            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The start screen comes from PhotoFrameNavGraph; dependency(photoViewModel)
                // registers this same view model instance so destinations in the graph can receive
                // it as a parameter instead of making their own.
                DestinationsNavHost(
                    navGraph = PhotoFrameNavGraph,
                    navController = navController,
                    dependenciesContainerBuilder = {
                        dependency(photoViewModel)
                    }
                )
            }
        }
    }
}
