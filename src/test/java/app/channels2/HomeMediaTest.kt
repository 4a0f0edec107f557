/*
 * Runs the home screen composable inside MainActivity on a landscape 960 x 540 dp screen. A movie,
 * a series and the portal credentials go into the shared ChannelStore before each test and are
 * cleared after it, since that store outlives each test instance. show() swaps the activity's
 * content for ChannelsScreen, optionally in keyboard input mode. The tests then click or send keys
 * and check the URL PlayerController was given or which node holds focus.
 */
package app.channels2

import android.app.Application
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelStore
import app.model.ChannelGroup
import app.model.HttpClientHolder
import app.model.LiveItem
import app.model.SeriesItem
import app.model.VodItem
import app.model.XtreamCreds
import app.playback.tasks.PlayerController
import com.dalmetix.player.MainActivity
import com.dalmetix.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.PortalStandIn

/**
 * J10 movies and series on the home screen (the catalogue as the portal login leaves it in
 * ChannelStore; the series' episodes from the portal stand-in's get_series_info), and J5 with the
 * D-pad on a TV (out of touch mode). Movie streams are a closed port on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class HomeMediaTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var player: PlayerController
    private lateinit var portal: PortalStandIn

    @Before
    fun setUp() {
        // Set before PlayerController is built on the following lines, since the player's HTTP
        // source takes the shared client.
        HttpClientHolder.appContext = app
        portal = PortalStandIn.start()
        player = PlayerController(app)
        // The base URL comes from the portal started just above, and its two "demo" values
        // reappear in the expected episode path.
        ChannelStore.activeCredentials = XtreamCreds("Test", "demo", "demo", portal.baseUrl() + "/")
        ChannelStore.movies.value = listOf(VodItem(701, "Le Grand Voyage", null, "Films", "2021", "7.2", "http://127.0.0.1:9/movie/701.mkv"))
        ChannelStore.series.value = listOf(SeriesItem(801, "Ma Série", null, "Séries", "Une famille, trois saisons.", "2019"))
    }

    /**
     * categoryGroups is reset here as well, since the D-pad test fills it.
     */
    @After
    fun tearDown() {
        ChannelStore.movies.value = emptyList()
        ChannelStore.series.value = emptyList()
        ChannelStore.categoryGroups.value = emptyList()
        ChannelStore.activeCredentials = null
        player.onCleared()
        portal.stop()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun show(keyboard: Boolean = false) {
        // The activity's own ComposeView takes the home screen in place of the root.
        compose.runOnUiThread {
            val root = compose.activity.findViewById<android.view.ViewGroup>(android.R.id.content)
            (root!!.getChildAt(0) as androidx.compose.ui.platform.ComposeView).setContent {
                // A TV is out of touch mode, as a device is after its first D-pad key.
                if (keyboard) LocalInputModeManager.current.requestInputMode(InputMode.Keyboard)
                // A fresh ChannelViewModel is made on each call, and the second lambda finishes
                // the activity.
                ScreenActions.ChannelsScreen({}, { compose.activity.finish() }, ContentTab.LiveTv, Modifier, ChannelViewModel(app), player)
            }
        }
        // Waits for the first composition, so the nodes exist before a test looks them up.
        compose.waitForIdle()
    }

    /**
     * Matches by the resolved string, so exactly one node may carry that text or onNodeWithText
     * fails.
     */
    private fun tap(id: Int) = compose.onNodeWithText(app.getString(id)).performClick()

    @Test
    fun theMoviesTabShowsThePortalMovieAndPlaysItFullScreen() {
        show()
        tap(R.string.home_source_movies)
        compose.waitForIdle()
        // hasClickAction keeps only a clickable node with the movie's title.
        compose.onNode(hasText("Le Grand Voyage") and hasClickAction()).assertIsDisplayed()
        tap(R.string.home_play)
        compose.waitForIdle()
        // The player gets the VodItem's URL unchanged.
        assertEquals("http://127.0.0.1:9/movie/701.mkv", player.currentUrl)
        // The full-screen player: Back returns to the cards.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.home_play)).assertIsDisplayed()
    }

    @Test
    fun aSeriesListsItsSeasonsEpisodesAndAnEpisodePlays() {
        show()
        tap(R.string.home_source_series)
        compose.waitForIdle()
        tap(R.string.home_play)
        // The episodes come from the portal over HTTP, so this polls for up to 15 s instead of
        // relying on waitForIdle alone.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Pilote")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("La suite").assertIsDisplayed()
        // The season label is the formatted home_season string, and choosing season 2 hides
        // Pilote.
        compose.onNodeWithText(app.getString(R.string.home_season, 2)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Pilote").assertDoesNotExist()
        compose.onNodeWithText("Le retour").performClick()
        compose.waitForIdle()
        // Built from the portal's base URL, the two "demo" values and episode id 8021.
        assertEquals("${portal.baseUrl()}/series/demo/demo/8021.mp4", player.currentUrl)
        // The player's episode list (autoplay next) is the series' episodes.
        assertEquals(3, ChannelStore.episodes.size)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theDpadMovesThroughTheGroupsAndOkOpensOne() {
        // Two groups, holding two channels and one, are set before show() so they are there at the
        // first composition.
        val news = ChannelGroup("infos", "Infos", "", "news", listOf(
            LiveItem(1, "Euronews", null, "News", "http://127.0.0.1:9/live/1.ts"),
            LiveItem(2, "CNN", null, "News", "http://127.0.0.1:9/live/2.ts")))
        val kids = ChannelGroup("jeunesse", "Jeunesse", "", "kids", listOf(
            LiveItem(3, "Gulli", null, "Kids", "http://127.0.0.1:9/live/3.ts")))
        ChannelStore.categoryGroups.value = listOf(news, kids)
        show(keyboard = true)
        // The first group takes the focus once the groups are there.
        compose.onNode(isFocused()).assert(hasText("Infos"))
        // Right moves focus from the first group to the second.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
        compose.onNode(isFocused()).assert(hasText("Jeunesse"))
        // Center opens the focused group, Jeunesse, whose one channel is Gulli.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        // The opened group's channel row has the focus.
        compose.onNode(isFocused()).assert(hasText("Gulli"))
    }
}
