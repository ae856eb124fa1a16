/*
 * Checks that once Compose is idle after start-up, both "Call" and "Control Rooms" are on screen.
 */
package com.garbelio.mainTest

import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : PanelTest() {
    @Test
    fun homeScreenShowsTheMainPaneAndTheBottomBar() {
        rule.waitForIdle()
        rule.onNodeWithText("Call").assertExists()
        rule.onNodeWithText("Control Rooms").assertExists()
    }
}
