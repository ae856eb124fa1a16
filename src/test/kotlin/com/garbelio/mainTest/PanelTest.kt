/*
 * Gives the Compose UI tests one MainActivity rule plus helpers to navigate, count, click and
 * wait; each helper ends with waitForIdle so the next step sees a settled UI.
 */
package com.garbelio.mainTest

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.garbelio.mainTest.presenter.ui.home.belowBar.mainNavController
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.utils.toDestinationsNavigator
import org.junit.Assert.assertTrue
import org.junit.Rule

/** What the tests of the running app share: MainActivity as it starts, and ways to drive it. */
abstract class PanelTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Opens a section as the bottom bar does. */
    protected fun open(direction: Direction) {
        // navigate runs on the UI thread, and waitForIdle then lets the new destination compose
        // before the test looks at it.
        rule.runOnUiThread { mainNavController.toDestinationsNavigator().navigate(direction) }
        rule.waitForIdle()
    }

    /** How many nodes show [text]. */
    protected fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    protected fun click(text: String) {
        // Requiring a click action as well as the text skips plain labels with the same words;
        // onNode fails if no node or more than one node matches.
        rule.onNode(hasText(text) and hasClickAction()).performClick()
        rule.waitForIdle()
    }

    /** Runs the app's main thread until [what] holds; fails after [seconds]. */
    protected fun waitFor(seconds: Int = 10, what: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!what()) {
            assertTrue(System.currentTimeMillis() < end)
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }
}
