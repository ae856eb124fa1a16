/*
 * Drives the music and photo sections of the running app, clicking controls by their visible text
 * and checking what the screen shows and, for photos, the PhotoViewModel's state. Each test first
 * opens its section, and each click then waits for idle, so every assertion sees the result of the
 * step before it.
 */
package com.garbelio.mainTest

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.garbelio.mainTest.presenter.ui.home.belowBar.mainNavController
import com.garbelio.mainTest.presenter.viewModels.photoFrame.PhotoViewModel
import com.ramcosta.composedestinations.generated.destinations.MusicPageDestination
import com.ramcosta.composedestinations.generated.destinations.PhotoFramePageDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicPhotoTest : PanelTest() {
    @Test
    fun musicTabsPlaylistsAndTheEditor() {
        open(MusicPageDestination)
        assertEquals(true, count("Thunder") > 0)
        click("All Musics")
        click("Favorite")
        click("Favorite")
        assertEquals(0, count("All Musics"))

        click("PlayList")
        click("Party")
        rule.onNodeWithText("Remove").assertExists()
        rule.onNodeWithText("?").assertExists()
        click("Create")
        // Clicking Create takes the Create control off the screen; pressing the Add control brings
        // it back, which the last assertion checks.
        rule.onNodeWithText("Create").assertDoesNotExist()
        rule.onNodeWithContentDescription("Add").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Create").assertExists()
    }

    @Test
    fun photosShowCopyAndAlbums() {
        open(PhotoFramePageDestination)
        // Asking ViewModelProvider with the photo page's back stack entry as owner returns the
        // instance the screen already uses, so the test reads the same state the UI writes.
        val viewModel = ViewModelProvider(mainNavController.getBackStackEntry(PhotoFramePageDestination.route))[PhotoViewModel::class.java]

        // Clicks the second node this matcher finds; the assertion below expects that click to
        // make the second sample picture firstPic.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")))[1].performClick()
        rule.waitForIdle()
        assertEquals("file:///android_asset/fake-pic/2.jpg", viewModel.firstPic.value)

        rule.onAllNodesWithContentDescription("Copy to album")[0].performClick()
        rule.waitForIdle()
        assertTrue(rule.onAllNodesWithContentDescription("Copy to album")[0].fetchSemanticsNode().size.height > 0) // the open list leaves its button
        rule.onAllNodesWithText("Favorite")[0].performClick()
        rule.waitForIdle()
        // Copying from the first entry into Favorite stores only the first sample picture under
        // that album.
        assertEquals(listOf("file:///android_asset/fake-pic/1.jpg"), viewModel.albumItems["Favorite"])

        click("All Photos")
        click("Family")
        // Picking Family after All Photos makes it the view model's firstState.
        assertEquals("Family", viewModel.firstState.value)

        click("Album")
        click("Calm")
        rule.onNodeWithText("Remove").assertExists()
    }
}
