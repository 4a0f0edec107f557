package app.settings

import android.content.Context
import android.support.v4.media.session.h as playlistForm
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.channels.PlaylistRepository
import app.channels2.awaitMain
import com.dalmetix.player.DalmeTixApp
import com.dalmetix.player.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>() as DalmeTixApp
    private val dao = (app.playlistRepository.value as PlaylistRepository).playlistDao

    // The form in a bare activity, as ScreenContent2 (kind 2) draws it on the root screen.
    private fun show(viewModel: PlaylistViewModel, onSaved: (PlaylistFormData) -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
            it.get().setContent { playlistForm(onSaved, {}, Modifier, viewModel) }
        }

    @Test
    fun aFilledFormIsSavedAsAPlaylistRowAndTheSavedOneCanBeChosen() {
        val saved = mutableListOf<PlaylistFormData>()
        val viewModel = PlaylistViewModel(app)
        val first = show(viewModel) { saved += it }
        val fields = compose.onAllNodes(hasSetTextAction())

        fields[0].performTextInput("Salon")
        fields[1].performTextInput("alice")
        fields[2].performTextInput("secret")
        compose.onNodeWithText(app.getString(R.string.playlist_form_save)).performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(emptyList<PlaylistFormData>(), saved)

        fields[3].performTextInput("http://127.0.0.1:8080")
        compose.onNodeWithText(app.getString(R.string.playlist_form_save)).performScrollTo().performClick()
        awaitMain { saved.firstOrNull() }

        assertEquals(listOf(PlaylistFormData("Salon", "alice", "secret", "http://127.0.0.1:8080")), saved)
        val row = runBlocking { dao.observeAll().first() }.single()
        assertEquals(listOf("Salon", "alice", "secret", "http://127.0.0.1:8080"), listOf(row.name, row.username, row.password, row.url))

        first.pause().stop().destroy()
        show(PlaylistViewModel(app)) { saved += it }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Salon — http://127.0.0.1:8080").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Salon — http://127.0.0.1:8080").performScrollTo().performClick()
        compose.onAllNodes(hasSetTextAction())[3].assertTextEquals("http://127.0.0.1:8080")
    }
}
