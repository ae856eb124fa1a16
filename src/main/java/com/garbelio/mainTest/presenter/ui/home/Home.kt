/*
 * Builds the app's home screen and wires it to background commands: HomeScreen starts five
 * foreground services once, draws the layout through HomeScreen2 and reacts to strings from
 * MainViewModel.mainData. A value of "installing" calls installApk, and "version" sends the app's
 * version name back through the view model. The layout stacks a full-screen background image under
 * a column. The top 85% holds a nested nav host on the left and widgets on the right, and
 * BarBelowHome fills the rest. One inner NavController is shared by the nav host, LockHome and
 * BarBelowHome. The outer navigator belongs to the root graph.
 */
package com.garbelio.mainTest.presenter.ui.home

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.garbelio.mainTest.R
import com.garbelio.mainTest.customLib.features.installApk
import com.garbelio.mainTest.data.services.broker.MqttBroker
import com.garbelio.mainTest.data.services.mqtt.MqttConnection
import com.garbelio.mainTest.data.services.serial.SerialConnection
import com.garbelio.mainTest.data.services.socket.SocketConnection
import com.garbelio.mainTest.data.services.socketIO.SocketIOConnection
import com.garbelio.mainTest.presenter.ui.home.belowBar.BarBelowHome
import com.garbelio.mainTest.presenter.ui.home.lock.LockHome
import com.garbelio.mainTest.presenter.ui.home.music_gallery.MusicGalleryHome
import com.garbelio.mainTest.presenter.ui.home.weather_shortcut.WeatherHome
import com.garbelio.mainTest.presenter.viewModels.MainViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.generated.destinations.MainHomeDestination
import com.ramcosta.composedestinations.generated.navgraphs.MainNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction

/**
 * Process-wide mutable top-level state, starting at the main graph's home destination.
 */
var currentMainDirection: Direction = MainHomeDestination

/**
 * start = true makes this composable the first destination of the root graph.
 */
@Destination<RootGraph>(start = true)
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator
) {
    val mainViewModel: MainViewModel = hiltViewModel()

    // The initial value "" matches neither command, so nothing runs before the first emission.
    // Because the effect below is keyed on this value, the same command arriving twice in a row
    // does not fire again.
    val mainDataState = mainViewModel.mainData.collectAsStateWithLifecycle("")

    HomeScreen2(navigator)

    StartService()

    val context = LocalContext.current

    // Commands arriving on the main data stream: install an update or report the app version,
    // once for each new command, not on every recomposition
    LaunchedEffect(mainDataState.value) {
        if (mainDataState.value == "installing") {
            Log.d("androidMe", "installing")
            installApk(context)
        } else if (mainDataState.value == "version") {
            val appVersion = getAppVersion(context)
            // If getAppVersion returns null, the safe call gives null and toString() turns it into
            // the text "null", which is what gets sent.
            mainViewModel.sendData(appVersion?.versionName.toString())
        }
    }
}


/**
 * Pairs the user-facing version name with the long version code read from the package info.
 */
data class AppVersion(
    val versionName: String, val versionCode: Long
)

fun getAppVersion(context: Context): AppVersion? {
    try {
        val packageManager = context.packageManager
        val packageName = context.packageName

        // On API 33 and above the PackageInfoFlags overload replaces the deprecated int-flag call.
        // Flags of 0 request no extra package details in both cases.
        val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(
                packageName, PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }

        // A null versionName becomes the string "null" here. PackageInfoCompat picks the long
        // version code on newer platforms and the int code on older ones.
        return AppVersion(
            versionName = packageInfo.versionName.toString(),
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
        )
    } catch (e: Exception) {
        // Any failure, such as the package not being found, is reported as null rather than
        // thrown.
        return null
    }
}

@Composable
fun StartService() {
    val context = LocalContext.current
    // The Unit key runs this once per entry into composition, so leaving and re-entering the home
    // screen sends all five start intents again. The intents are sent in this order, but each
    // service starts asynchronously.
    LaunchedEffect(Unit) {
        val mqttBrokerIntent = Intent(context, MqttBroker::class.java)
        ContextCompat.startForegroundService(context, mqttBrokerIntent)

        val mqttConnectionIntent = Intent(context, MqttConnection::class.java)
        ContextCompat.startForegroundService(context, mqttConnectionIntent)

        val socketIntent = Intent(context, SocketConnection::class.java)
        ContextCompat.startForegroundService(context, socketIntent)

        val socketIOIntent = Intent(context, SocketIOConnection::class.java)
        ContextCompat.startForegroundService(context, socketIOIntent)

        val serialIntent = Intent(context, SerialConnection::class.java)
        ContextCompat.startForegroundService(context, serialIntent)
    }
}

@Composable
fun HomeScreen2(navigator: DestinationsNavigator) {
    // This controller survives recomposition and is the single navigation state for the nested
    // MainNavGraph.
    val navController = rememberNavController()

    val context = LocalContext.current
    // This is drawn first so the column below paints over it. FillBounds stretches the image to
    // the screen and ignores its aspect ratio.
    AsyncImage(
        model = ImageRequest.Builder(context).data(R.drawable.pic_home_2).build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    // Color(0) is fully transparent ARGB, so the background image stays visible behind the layout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row takes 85% of the height, and the remaining 15% is left for BarBelowHome.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.85f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding is applied before clip, so the rounded corners follow the inset area. The
            // host takes 76% of the row width.
            Box(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 3.dp)
                    .fillMaxHeight()
                    .fillMaxWidth(.76f)
                    .clip(shape = RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                DestinationsNavHost(
                    navGraph = MainNavGraph, navController = navController
                )
            }

            // fillMaxSize here takes the remaining 24% of the width and the full row height.
            Column(
                modifier = Modifier
                    .padding(top = 6.dp, end = 6.dp, bottom = 3.dp)
                    .fillMaxSize()
            ) {
                WeatherHome()

                MusicGalleryHome()

                // LockHome gets both the root navigator and the nested controller, so it can move
                // either graph.
                LockHome(navigator, navController)
            }
        }

        // The bar shares the nested controller, so its actions change the content of the left-hand
        // nav host.
        BarBelowHome(navController)
    }
}
