/*
 * Robolectric tests that log in through loadPlaylistContinuation against the portal
 * PortalStandIn.start serves. They then check what the login left in ChannelStore: category
 * groups, live channels with their alternates, movies and series. setUp gives HttpClientHolder the
 * test context, routes country lookups through GeoIpStandIn and saves FR as the region. Each test
 * gets its own portal, stopped afterwards. ChannelStore keeps its values across tests, so the
 * refusal test clears it before logging in.
 */
package app.channels

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.compose.content.loadPlaylistContinuation
import app.model.HttpClientHolder
import app.model.XtreamCreds
import com.dalmetix.player.R
import com.dalmetix.player.data.local.ParentalPrefs
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeoIpStandIn
import standin.PortalStandIn

/** J2/J3: login and catalogue through the login continuation against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
class PortalCatalogTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var portal: PortalStandIn

    @Before
    fun setUp() {
        HttpClientHolder.appContext = context
        GeoIpStandIn.useForLookups()
        portal = PortalStandIn.start()
        // A saved region is what RegionResolver returns first, so grouping uses the FR keywords
        // without depending on the lookup.
        PlaybackPrefs(context).region = "FR"
    }

    @After
    fun tearDown() = portal.stop()

    /**
     * A snapshot taken once runBlocking returns. It records whether the completion lambda ran,
     * plus the final error and the last message written.
     */
    private class Login(val done: Boolean, val error: String?, val lastMessage: String)

    private fun login(user: String, password: String): Login {
        var done = false
        val error = mutableStateOf<String?>(null)
        val message = mutableStateOf("")
        // runBlocking waits for the whole load, so the states read afterwards hold their final
        // values. The credentials' URL carries a trailing slash that the first argument lacks.
        runBlocking {
            loadPlaylistContinuation(
                portal.baseUrl(), context, XtreamCreds("Test", user, password, portal.baseUrl() + "/"),
                { done = true }, "default error", error, message
            )
        }
        return Login(done, error.value, message.value)
    }

    /**
     * The live stream URL the portal gives channel id under the demo/demo account. For example,
     * live(101) ends in /live/demo/demo/101.ts.
     */
    private fun live(id: Int) = "${portal.baseUrl()}/live/demo/demo/$id.ts"

    @Test
    fun loginLoadsTheCatalogueIntoGroupsWithAlternatesFoundByUrl() {
        val result = login("demo", "demo")

        assertTrue(result.done)
        assertNull(result.error)
        // The last message written during a successful login is the country-detection text.
        assertEquals(context.getString(R.string.channel_guide_detecting_country), result.lastMessage)
        assertEquals("demo", ChannelStore.activeCredentials!!.username)
        val groups = ChannelStore.categoryGroups.value
        // Country first (FR keywords, known names in the table's order), then the keyword buckets
        // in their order; empty buckets and the adult category are left out.
        assertEquals(listOf("country", "sport", "jeunesse", "divertissement", "infos", "other"), groups.map { it.key })
        assertEquals(
            listOf(
                listOf("TF1", "France 2", "M6"),
                listOf("beIN Sports 1 HD", "Eurosport 1", "Sky Sports Main Event"),
                listOf("Gulli", "Cartoon Network"),
                listOf("BBC One"),
                listOf("Euronews", "CNN International"),
                listOf("Random Channel")
            ),
            groups.map { group -> group.channels.map { it.name } }
        )
        // The SD copy of TF1 is not listed; it is the HD stream's alternate, read by stream URL.
        assertEquals(12, ChannelStore.liveChannels.value.size)
        assertEquals(live(101), groups[0].channels[0].streamUrl)
        // Stream 101 heads the country group, and its copy at 102 is reachable only through
        // alternateStreams keyed by 101's URL.
        assertEquals(listOf(live(102)), ChannelStore.alternateStreams[live(101)])
        assertEquals(listOf("Le Grand Voyage"), ChannelStore.movies.value.map { it.name })
        assertEquals(listOf("Ma Série"), ChannelStore.series.value.map { it.name })
        assertTrue(PlaybackPrefs(context).lastContentUpdate > 0)
    }

    @Test
    fun adultCategoriesAreKeptWhenShown() {
        // With showAdult set before login, both the charme group and the adult movie appear, and
        // the movie keeps its place after Le Grand Voyage.
        ParentalPrefs(context).showAdult = true

        login("demo", "demo")

        val charme = ChannelStore.categoryGroups.value.single { it.key == "charme" }
        assertEquals(listOf("Hot Night"), charme.channels.map { it.name })
        assertEquals(listOf("Le Grand Voyage", "Night Movie"), ChannelStore.movies.value.map { it.name })
    }

    @Test
    fun refusedAccountShowsTheServersMessageAndLoadsNothing() {
        // Cleared first so that values left by earlier logins cannot decide the null and empty
        // checks below.
        ChannelStore.activeCredentials = null
        ChannelStore.liveChannels.value = emptyList()

        val result = login("blocked", "blocked")

        assertFalse(result.done)
        // The server's own refusal text replaces the default error passed to the continuation.
        assertEquals("Identifiants refusés par le serveur.", result.error)
        assertNull(ChannelStore.activeCredentials)
        assertTrue(ChannelStore.liveChannels.value.isEmpty())
    }
}
