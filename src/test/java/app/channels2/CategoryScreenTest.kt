package app.channels2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.channels.ChannelStore
import app.model.VodItem
import com.dalmetix.player.MainActivity
import com.dalmetix.player.R
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeoIpStandIn
import standin.PlaylistServer

/**
 * J12 and J11 from the start: the home's Categories entry opens the channel browser; a typed
 * playlist URL is imported and its channels listed, paged; a typed query lists the channels and
 * the portal movies whose names match it. A portal is stored, so the start goes to the home screen;
 * it is a closed port on 127.0.0.1 (nothing plays), and its movies are put in ChannelStore as a
 * login leaves them.
 */
// Robolectric's default screen: with a screen size qualifier, a Dialog holding a text field never
// gets idle (robolectric/robolectric#8460). The header's buttons are clicked through their action.
@RunWith(RobolectricTestRunner::class)
class CategoryScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var playlists: PlaylistServer

    @Before
    fun setUp() {
        GeoIpStandIn.useForLookups()
        playlists = PlaylistServer.start(0)
        // Read when the splash ends, after this.
        PlaylistStore(rule.activity).save(Playlist(name = "Portail", username = "demo", password = "demo", url = "http://127.0.0.1:9"))
        ChannelStore.movies.value = listOf(VodItem(701, "Le Grand Voyage", null, "Films", "2021", "7.2", "http://127.0.0.1:9/movie/701.mkv"))
    }

    @After
    fun tearDown() {
        playlists.close()
        ChannelStore.activeCredentials = null
        ChannelStore.categoryGroups.value = emptyList()
        ChannelStore.liveChannels.value = emptyList()
        ChannelStore.movies.value = emptyList()
        ChannelStore.series.value = emptyList()
    }

    private fun text(id: Int, vararg args: Any) = rule.activity.getString(id, *args)

    // Room and the pages load on their own threads: a loaded machine may take a while.
    private fun waitFor(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The list shows the old pages until the new ones are presented. */
    private fun waitGone(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** Opens the [entry] button's text entry, types [typed] and presses OK. */
    private fun enter(entry: Int, typed: String) {
        rule.onNodeWithText(text(entry)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        rule.onNode(hasSetTextAction()).performTextInput(typed)
        rule.onNodeWithText(text(R.string.dialog_ok)).performClick()
    }

    private fun importPlaylist() {
        waitFor(text(R.string.home_categories))
        rule.onNodeWithText(text(R.string.home_categories)).performClick()
        enter(R.string.categories_load_url, "${playlists.baseUrl()}/playlist.m3u")
        waitFor(text(R.string.home_import_done, PlaylistServer.CHANNELS))
    }

    @Test
    fun aTypedPlaylistUrlIsImportedAndItsChannelsListedPageByPage() {
        importPlaylist()
        waitFor("Infos 1")
        // The first pages hold 150 channels; reaching their end loads the next page.
        // The channel list: the scrollable node whose rows carry a star.
        val list = rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("\u2606")))
        list.performScrollToIndex(149)
        rule.waitUntil(30_000) { runCatching { list.performScrollToIndex(199) }.isSuccess }
        rule.onNodeWithText("Musique 200").assertExists()

        rule.onNodeWithText("Cinéma").performClick()
        waitFor("Cinéma 3")
        waitGone("Infos 1")
    }

    @Test
    fun aTypedQueryListsTheChannelsAndMoviesWhoseNamesMatch() {
        importPlaylist()
        enter(R.string.categories_search, "musique 5")
        waitFor("Musique 55")
        waitGone("Infos 1")

        enter(R.string.categories_search, "voyage")
        waitFor("Le Grand Voyage")
        waitGone("Musique 55")
    }
}
