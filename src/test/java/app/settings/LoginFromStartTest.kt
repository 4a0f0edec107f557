/*
 * Starts MainActivity with no stored portal, logs in through its four-field credentials dialog
 * against PortalStandIn, and checks the outcome in the shared ChannelStore and in PlaylistStore.
 * An accepted account fills the catalogue and leaves the dialog; the blocked account leaves both
 * stores empty and the dialog open.
 */
package app.settings

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.channels.ChannelStore
import com.dalmetix.player.MainActivity
import com.dalmetix.player.R
import com.dalmetix.player.data.local.PlaylistStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GeoIpStandIn
import standin.PortalStandIn

/** J2 from the start: with no portal stored, MainActivity shows the credentials dialog after the splash. */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var portal: PortalStandIn

    @Before
    fun setUp() {
        GeoIpStandIn.useForLookups()
        portal = PortalStandIn.start()
        // ChannelStore holds its state outside the activity, so it is cleared here; otherwise
        // credentials or categories left by an earlier test could decide the assertions instead of
        // this login.
        ChannelStore.activeCredentials = null
        ChannelStore.categoryGroups.value = emptyList()
    }

    @After
    fun tearDown() = portal.stop()

    private fun logIn(user: String, password: String) {
        // The dialog only appears after the splash, so the four fields are waited for; they are
        // then filled by index as name, user, password and URL.
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Mon portail")
        fields[1].performTextInput(user)
        fields[2].performTextInput(password)
        // The base URL is typed with a space on each side and a trailing slash, so the first test
        // can check that the spaces are trimmed while the slash is kept.
        fields[3].performTextInput(" ${portal.baseUrl()}/ ")
        rule.onNodeWithText(rule.activity.getString(R.string.credentials_confirm)).performClick()
    }

    @Test
    fun loginFillsTheCatalogueStoresThePortalAndLeavesTheDialog() {
        logIn("demo", "demo")

        // The fields are greyed out while loading, so the dialog's title tells when it is gone.
        val title = rule.activity.getString(R.string.credentials_title)
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(title)).fetchSemanticsNodes().isEmpty() }
        assertEquals("demo", ChannelStore.activeCredentials!!.username)
        assertEquals(listOf("country", "sport", "jeunesse", "divertissement", "infos", "other"),
            ChannelStore.categoryGroups.value.map { it.key })
        // The URL is kept trimmed, as typed otherwise.
        assertEquals("${portal.baseUrl()}/", PlaylistStore(rule.activity).load()!!.url)
    }

    @Test
    fun refusedAccountShowsItsMessageAndStaysOnTheDialog() {
        logIn("blocked", "blocked")

        rule.waitUntil(15_000) {
            rule.onAllNodes(hasText("Identifiants refusés par le serveur.")).fetchSemanticsNodes().isNotEmpty()
        }
        // A refused login stores neither credentials nor a playlist, and the four fields still
        // being present shows the dialog stayed open.
        assertNull(ChannelStore.activeCredentials)
        assertNull(PlaylistStore(rule.activity).load())
        assertEquals(4, rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
    }
}
