/*
 * Exercises the home screen: the bottom bar, quick buttons, weather and music cards, remote and
 * security choices, the door phone strip and the plain screens. It reads app state held at top
 * level, such as the bar's layoutManager2, mainNavController, currentMainDirection and the door
 * phone strip with its centre index, to click views and check where navigation went. Where view
 * scrolling and Compose animation must both finish, Robolectric's main looper and the Compose test
 * clock are driven by hand.
 */
package com.garbelio.mainTest

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.garbelio.mainTest.presenter.ui.home.belowBar.layoutManager2
import com.garbelio.mainTest.presenter.ui.home.belowBar.mainNavController
import com.garbelio.mainTest.presenter.ui.home.currentMainDirection
import com.ramcosta.composedestinations.generated.destinations.AboutDestination
import com.ramcosta.composedestinations.generated.destinations.AppsDestination
import com.ramcosta.composedestinations.generated.destinations.CameraDestination
import com.ramcosta.composedestinations.generated.destinations.DoorPhoneDestination
import com.ramcosta.composedestinations.generated.destinations.IntercomDestination
import com.ramcosta.composedestinations.generated.destinations.LogDestination
import com.ramcosta.composedestinations.generated.destinations.MultimediaRemoteDestination
import com.ramcosta.composedestinations.generated.destinations.SecurityDestination
import com.ramcosta.composedestinations.generated.destinations.SettingsDestination
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.garbelio.mainTest.presenter.ui.door_phone.centerOffset as doorPhoneCentre
import com.garbelio.mainTest.presenter.ui.door_phone.recyclerView as doorPhoneStrip

@RunWith(RobolectricTestRunner::class)
class HomeTest : PanelTest() {
    /**
     * Works out to 1073741816, a multiple of 14 far from both ends of the Int range, so position
     * barStart + k sits k places past a multiple of 14.
     */
    private val barStart = Int.MAX_VALUE / 14 / 2 * 14

    /**
     * Requires a click action, so a label that also shows as plain text elsewhere is not matched.
     */
    private fun button(text: String): SemanticsNodeInteraction = rule.onNode(hasText(text) and hasClickAction())

    /**
     * Moves the main looper and the Compose clock forward together, 20 steps of 100 ms for 2
     * seconds in all, so view scrolling and Compose animation both run to their end.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.mainClock.advanceTimeBy(100)
        }
        rule.waitForIdle()
    }

    @Test
    fun aBarItemBroughtToTheCentreOpensItsSection() {
        rule.waitForIdle()
        // The view two places past barStart must already be laid out, or !! throws.
        rule.runOnUiThread { layoutManager2.findViewByPosition(barStart + 2)!!.performClick() }
        settle()
        rule.onNodeWithText("Sleep").assertExists()
    }

    @Test
    fun quickButtonsOpenTheirSectionAndMoveTheBar() {
        button("About").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Norvex IBMS").assertExists()
        assertEquals(AboutDestination, currentMainDirection)
        // The bar has scrolled so that position barStart + 8 is laid out.
        assertTrue(layoutManager2.findViewByPosition(barStart + 8) != null)

        button("Home").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Call").assertExists()

        button("Lock").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Lock Screen").assertExists()
    }

    @Test
    fun theWeatherPageShowsItsHoursAndTheMusicCardOpensMusic() {
        rule.waitForIdle()
        rule.onNodeWithText("00:30").assertExists()
        rule.onNodeWithText("Thunder - Imagine Dragons").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Musics").assertExists()
    }

    @Test
    fun choosingARemoteNamesThePanel() {
        open(MultimediaRemoteDestination)
        rule.onAllNodesWithText("Control Remote 3")[0].performClick()
        rule.waitForIdle()
        assertEquals(2, count("Control Remote 3"))
    }

    @Test
    fun choosingASecurityModeDeselectsThePreviousOne() {
        open(SecurityDestination)
        // Reads a clickable mode's laid-out height; a chosen mode is drawn shorter than the
        // others.
        fun height(name: String) = rule.onNode(hasText(name) and hasClickAction()).fetchSemanticsNode().size.height
        val full = height("Low Security")
        button("Low Security").performClick()
        rule.waitForIdle()
        assertTrue(height("Low Security") < full)
        button("Medium Security").performClick()
        rule.waitForIdle()
        // Choosing Medium gives Low back its full height, so only one mode is chosen at a time.
        assertEquals(full, height("Low Security"))
        assertTrue(height("Medium Security") < full)
    }

    @Test
    fun aFlingPastTheEndOfTheDoorPhoneStripCentresTheLastItem() {
        open(DoorPhoneDestination)
        // Six strong flings towards the end run past the last item, yet the centred index stops at
        // 3; flinging back the same way stops it at 0.
        rule.runOnUiThread { repeat(6) { doorPhoneStrip.fling(5000, 0) } }
        assertEquals(3, doorPhoneCentre)
        rule.runOnUiThread { repeat(6) { doorPhoneStrip.fling(-5000, 0) } }
        assertEquals(0, doorPhoneCentre)
    }

    /** Each plain screen's label, which the bar may show too: the screen adds one more. */
    @Test
    fun thePlainScreensOpen() {
        for ((direction, text) in listOf(
            AboutDestination to "Norvex IBMS", AppsDestination to "Apps", SettingsDestination to "Settings",
            CameraDestination to "Camera", IntercomDestination to "Intercom", LogDestination to "System Log"
        )) {
            val before = count(text)
            open(direction)
            // The route check shows that navigation reached the destination, not merely that some
            // node shows its text.
            assertEquals(direction.route, mainNavController.currentDestination?.route)
            assertEquals(before + 1, count(text))
        }
    }
}
