/*
 * A top row of three text buttons. Home and About each navigate through navController and then
 * call scrollToHome with the same destination, but only when currentMainDirection differs from it.
 * Lock always pushes LockScreenDestination through the separate navigator parameter.
 */
package com.garbelio.mainTest.presenter.ui.home.lock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.garbelio.mainTest.presenter.ui.home.currentMainDirection
import com.garbelio.mainTest.presenter.ui.home.belowBar.scrollToHome
import com.ramcosta.composedestinations.generated.destinations.AboutDestination
import com.ramcosta.composedestinations.generated.destinations.LockScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MainHomeDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.utils.toDestinationsNavigator

/**
 * Three equal-looking buttons along the top: home, about, and lock screen.
 */
@Composable
fun LockHome(
    navigator: DestinationsNavigator,
    navController: NavHostController,
) {
    // Each child in this Row is measured in turn against the width still left. On a 300dp row,
    // Home takes 0.33 of it, which is 99dp. About takes half of the remaining 201dp, about
    // 100.5dp. Lock fills the rest, so the three come out close to equal.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Padding sits before clip and background, so the 3dp gap between buttons stays unpainted.
        // The translucent dark fill is cut to the 10dp corners, while the 16dp shape only shapes
        // the button's own surface.
        TextButton(
            onClick = {
                if (currentMainDirection != MainHomeDestination) {
                    // The guard above skips both calls when the user taps the destination already
                    // shown. Navigation comes first and scrollToHome follows with the same
                    // destination.
                    navController.toDestinationsNavigator().navigate(MainHomeDestination)
                    scrollToHome(MainHomeDestination)
                }
            },
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .fillMaxHeight()
                .padding(end = 3.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xB2060606)),
            shape = RoundedCornerShape(16.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Text("Home", color = Color.White)
        }

        TextButton(
            onClick = {
                if (currentMainDirection != AboutDestination) {
                    // This is the same guarded pattern as Home, keyed on AboutDestination.
                    navController.toDestinationsNavigator().navigate(AboutDestination)
                    scrollToHome(AboutDestination)
                }
            },
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .padding(start = 3.dp, end = 3.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xB2060606)),
            shape = RoundedCornerShape(16.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Text("About", color = Color.White)
        }

        // Unlike the other two, this button has no current-destination check. It goes through the
        // injected navigator rather than navController, so every tap navigates again.
        TextButton(
            onClick = {
                navigator.navigate(LockScreenDestination)
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 3.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xB2060606)),
            shape = RoundedCornerShape(16.dp),
            contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            Text("Lock", color = Color.White)
        }
    }
}
