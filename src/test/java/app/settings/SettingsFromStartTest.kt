package app.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import app.channels.ChannelStore
import app.channels.PlaylistRepository
import com.dalmetix.player.DalmeTixApp
import com.dalmetix.player.MainActivity
import com.dalmetix.player.R
import com.dalmetix.player.data.local.AppDatabase
import com.dalmetix.player.data.local.ParentalPrefs
import com.dalmetix.player.data.local.PlaybackPrefs
import com.dalmetix.player.data.local.PlaylistStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.GeoIpStandIn
import standin.PortalStandIn

/**
 * J13, J15, J14 (the PIN) and J19 from the start: after the portal login, the home screen's bottom
 * bar opens the settings page and the add-playlist form. The screen is a TV's (960 x 540 dp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsFromStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var portal: PortalStandIn

    @Before
    fun setUp() {
        GeoIpStandIn.useForLookups()
        portal = PortalStandIn.start()
        ChannelStore.activeCredentials = null
        ChannelStore.categoryGroups.value = emptyList()
    }

    @After
    fun tearDown() {
        // The database outlives the test: the row saved here is taken out again.
        AppDatabase.getInstance(rule.activity).openHelper.writableDatabase
            .delete("playlists", "url = ?", arrayOf(portal.baseUrl()))
        portal.stop()
    }

    private fun text(id: Int) = rule.activity.getString(id)

    /** Logs in as demo through the credentials dialog and waits for the home screen's bottom bar. */
    private fun logIn() {
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Mon portail")
        fields[1].performTextInput("demo")
        fields[2].performTextInput("demo")
        fields[3].performTextInput(portal.baseUrl())
        rule.onNodeWithText(text(R.string.credentials_confirm)).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text(R.string.home_playlists))).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun scrollToRow(title: String) {
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        rule.waitForIdle()
    }

    @Test
    fun theSettingsPageChangesTheSpeedSetsThePinAndItsResetLeadsBackToTheLogin() {
        logIn()
        rule.onNodeWithText(text(R.string.settings_title)).performClick()
        rule.waitForIdle()

        // The speed row shows the value it saved.
        rule.onNodeWithText("x1").assertExists()
        rule.onNodeWithText(text(R.string.settings_speed_title)).performClick()
        rule.onNodeWithText("x1.25").assertExists()
        assertEquals(1.25f, PlaybackPrefs(rule.activity).defaultSpeed)

        // The PIN row's dialog saves a 4-digit PIN.
        scrollToRow(text(R.string.settings_pin_title))
        rule.onNodeWithText(text(R.string.settings_pin_title)).performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        rule.onNode(hasSetTextAction()).performTextInput("1234")
        rule.onNodeWithText(text(R.string.settings_pin_validate)).performClick()
        rule.waitForIdle()
        assertEquals("1234", ParentalPrefs(rule.activity).pin)
        // Opened again, the dialog does not show the stored PIN.
        rule.onNodeWithText(text(R.string.settings_pin_title)).performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        assertEquals("", rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        rule.onNodeWithText(text(R.string.settings_cancel)).performClick()
        rule.waitForIdle()

        // The confirmed reset clears the stored portal and its channels: the login entry follows.
        scrollToRow(text(R.string.settings_reset_desc))
        rule.onNodeWithText(text(R.string.settings_reset_desc)).performClick()
        rule.onNode(hasText(text(R.string.settings_reset_confirm)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasText(text(R.string.credentials_title))).fetchSemanticsNodes().isNotEmpty() }
        assertNull(PlaylistStore(rule.activity).load())
        assertNull(ChannelStore.activeCredentials)
    }

    @Test
    fun thePlaylistsButtonsFormSavesARowLogsIntoItAndListsIt() {
        logIn()
        val dao = ((rule.activity.application as DalmeTixApp).playlistRepository.value as PlaylistRepository).playlistDao
        rule.onNodeWithText(text(R.string.home_playlists)).performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Salon")
        fields[1].performTextInput("demo")
        fields[2].performTextInput("demo")
        // Save stays off while a field is blank.
        rule.onNodeWithText(text(R.string.playlist_form_save)).assertIsNotEnabled()

        fields[3].performTextInput(portal.baseUrl())
        rule.onNodeWithText(text(R.string.playlist_form_save)).performScrollTo().performClick()
        // The row is written, the form closes and the playlist, once logged into, is the stored one.
        rule.waitUntil(15_000) { PlaylistStore(rule.activity).load()?.name == "Salon" }
        val row = runBlocking { dao.observeAll().first() }.single { it.url == portal.baseUrl() }
        assertEquals(listOf("Salon", "demo", "demo", portal.baseUrl()), listOf(row.name, row.username, row.password, row.url))
        assertEquals(0, rule.onAllNodes(hasText(text(R.string.playlist_form_title))).fetchSemanticsNodes().size)

        // Opened again, the form lists the saved playlist; choosing it fills the fields.
        rule.onNodeWithText(text(R.string.home_playlists)).performClick()
        val saved = "Salon — ${portal.baseUrl()}"
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(saved)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(saved).performScrollTo().performClick()
        rule.onAllNodes(hasSetTextAction())[3].assertTextEquals(portal.baseUrl())
    }
}
