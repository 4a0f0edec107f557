/*
 * Runs ChannelsScreen inside MainActivity with two groups put in ChannelStore before each test and
 * cleared after: Infos with Euronews and CNN, and Charme with Late Show. Tests click through the
 * screen, then check what PlaybackPrefs and ParentalPrefs hold and which URL PlayerController has
 * loaded. The PIN rule is checked by calling needsPin directly, without the screen.
 */
package app.channels2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dalmetix.player.MainActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelStore
import app.model.ChannelGroup
import app.model.HttpClientHolder
import app.model.LiveItem
import app.playback.tasks.ConnectedState
import app.playback.tasks.PlayerController
import com.dalmetix.player.R
import com.dalmetix.player.data.local.ParentalPrefs
import com.dalmetix.player.data.local.PlaybackPrefs
import com.dalmetix.player.data.local.RecentChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home screen's jobs (J5 browse, J8 favourites, J9 recents, J14 parental unlock) and the
 * parental rule they rest on. The catalogue is put in ChannelStore as the portal login leaves it;
 * the stream URLs are a closed port on 127.0.0.1. The screen is a TV's (960 x 540 dp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class HomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var player: PlayerController
    /**
     * The id goes into the URL as well, so CNN, id 2, streams from the live/2.ts URL the tests
     * assert.
     */
    private fun live(id: Int, name: String, category: String) =
        LiveItem(id.toLong(), name, null, category, "http://127.0.0.1:9/live/$id.ts")

    /**
     * "infos" is the key that lastChannel and setLastChannel use, while "Infos" is the label the
     * tests click.
     */
    private val news = ChannelGroup("infos", "Infos", "", "news", listOf(live(1, "Euronews", "News"), live(2, "CNN", "News")))
    private val adult = ChannelGroup("charme", "Charme", "", "lock", listOf(live(3, "Late Show", "Adult")))

    @Before
    fun setUp() {
        HttpClientHolder.appContext = app
        player = PlayerController(app)
        ChannelStore.categoryGroups.value = listOf(news, adult)
        // The flat channel list holds both groups' channels in order.
        ChannelStore.liveChannels.value = news.channels + adult.channels
    }

    @After
    fun tearDown() {
        ChannelStore.categoryGroups.value = emptyList()
        ChannelStore.liveChannels.value = emptyList()
        player.onCleared()
    }

    private fun show() {
        // The activity's own ComposeView takes the home screen in place of the root.
        compose.runOnUiThread {
            val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
                // A fresh ChannelViewModel is made each time. The second lambda finishes the
                // activity, which the Back test checks through isFinishing.
                ScreenActions.ChannelsScreen({}, { compose.activity.finish() }, ContentTab.LiveTv, Modifier, ChannelViewModel(app), player)
            }
        }
        compose.waitForIdle()
    }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    /**
     * Across the four calls, needsPin is true only for Charme with a PIN set and Charme not yet
     * unlocked. No PIN gives false, Infos gives false, and adding Charme to the unlocked set turns
     * it back to false.
     */
    @Test
    fun adultGroupNeedsThePinOnlyWhenOneIsSetAndUntilUnlocked() {
        val prefs = ParentalPrefs(app)
        val unlocked = mutableStateOf<Set<String>>(emptySet())
        assertFalse(ScreenActions.needsPin(prefs, unlocked, "Charme"))
        prefs.setPin("1234")
        assertTrue(ScreenActions.needsPin(prefs, unlocked, "Charme"))
        assertFalse(ScreenActions.needsPin(prefs, unlocked, "Infos"))
        unlocked.value = setOf("Charme")
        assertFalse(ScreenActions.needsPin(prefs, unlocked, "Charme"))
    }

    @Test
    fun openingAGroupListsItsChannelsAndResumesItsLastChannel() {
        // Stored under the group key before the screen shows, so opening Infos loads CNN rather
        // than its first channel.
        PlaybackPrefs(app).setLastChannel("infos", RecentChannel("CNN", "http://127.0.0.1:9/live/2.ts"))
        show()
        compose.onNodeWithText("Infos").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Euronews").assertIsDisplayed()
        // The remembered channel is the one loaded in the player.
        assertEquals("http://127.0.0.1:9/live/2.ts", player.currentUrl)
    }

    @Test
    fun aStarredChannelIsListedUnderFavourites() {
        show()
        compose.onNodeWithText("Infos").performClick()
        compose.waitForIdle()
        // The empty stars are listed in channel order, so the first belongs to Euronews.
        compose.onAllNodesWithText("\u2606")[0].performClick()
        compose.onNodeWithText(text(R.string.home_tab_favorites)).performClick()
        compose.waitForIdle()
        // The favourites list holds the starred channel only (its row and the preview's label).
        compose.onNodeWithText("\u2605").assertIsDisplayed()
        compose.onAllNodesWithText("Euronews").onFirst().assertIsDisplayed()
        compose.onNodeWithText("CNN").assertDoesNotExist()
    }

    @Test
    fun aWatchedChannelIsRecordedAndItsRecentReopensItsGroup() {
        show()
        compose.onNodeWithText("Infos").performClick()
        // Opening a group starts its first channel after 700 ms (delayedSelection); let it pass.
        compose.mainClock.advanceTimeBy(1000)
        compose.waitForIdle()
        compose.onNodeWithText("CNN").performClick()
        // The player's listener reports the stream ready.
        compose.runOnUiThread { player.playbackState.value = ConnectedState }
        compose.waitForIdle()
        val prefs = PlaybackPrefs(app)
        assertEquals(listOf("CNN"), prefs.recentChannels.map { it.name })
        // The last channel is kept per group, under the key infos.
        assertEquals("CNN", prefs.lastChannel("infos")?.name)

        // No PIN is set in this test, so Charme opens without the dialog.
        compose.onNodeWithText("Charme").performClick()
        compose.waitForIdle()
        compose.onAllNodesWithText("Late Show").onFirst().assertIsDisplayed()
        // The last CNN node is the recents entry. Clicking it reopens Infos, shown by Euronews,
        // and plays CNN's URL.
        compose.onAllNodesWithText("CNN").onLast().performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Euronews").assertIsDisplayed()
        assertEquals("http://127.0.0.1:9/live/2.ts", player.currentUrl)
    }

    @Test
    fun backInLiveTvFirstArmsThenStopsThePreview() {
        show()
        compose.onNodeWithText("Infos").performClick()
        // Opening a group starts its first channel after 700 ms (delayedSelection); let it pass.
        compose.mainClock.advanceTimeBy(1000)
        compose.waitForIdle()
        compose.onNodeWithText("CNN").performClick()
        compose.waitForIdle()
        // Sends Back through the activity's dispatcher on the UI thread.
        val back = { compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() } }
        back()
        compose.waitForIdle()
        // The first Back only arms, so CNN keeps playing.
        assertEquals("http://127.0.0.1:9/live/2.ts", player.currentUrl)
        back()
        compose.waitForIdle()
        // The second Back stops playback: no URL and no media items, while the activity stays
        // open.
        assertEquals(null, player.currentUrl)
        assertEquals(0, player.player.mediaItemCount)
        assertFalse(compose.activity.isFinishing)
        // Armed with nothing playing, Back leaves the app.
        back()
        // Read without waitForIdle, right after the dispatcher call returns.
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun aWrongPinShowsTheErrorAndTheRightOneOpensTheGroup() {
        // With a PIN set, clicking Charme opens the PIN dialog and its single text field.
        ParentalPrefs(app).setPin("1234")
        show()
        compose.onNodeWithText("Charme").performClick()
        compose.waitForIdle()
        compose.onNode(hasSetTextAction()).performTextInput("9999")
        // The button is found by its literal text, not a string resource.
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        // The wrong-PIN line (id 2131427493) shows and the group stays closed.
        compose.onNodeWithText(app.getString(2131427493)).assertIsDisplayed()
        // Cleared first, since performTextInput would otherwise add 1234 after 9999.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        // Its row and the preview's label.
        compose.onAllNodesWithText("Late Show").onFirst().assertIsDisplayed()
    }
}
