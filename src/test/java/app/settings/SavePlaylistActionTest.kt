/*
 * Calls SavePlaylistAction directly with the form's states and a callback, first disabled with a
 * blank URL and then enabled, and checks both the values handed to the callback and the playlists
 * table behind the app's PlaylistRepository.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.channels.PlaylistRepository
import app.channels2.awaitMain
import com.dalmetix.player.DalmeTixApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavePlaylistActionTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as DalmeTixApp
    /**
     * The repository is read as PlaylistRepository to reach its DAO, so the test can read back the
     * rows the action writes.
     */
    private val dao = (app.playlistRepository.value as PlaylistRepository).playlistDao

    @Test
    fun theSaveButtonWritesTheFormAsAPlaylistRowAndHandsItOnOnlyWhenEnabled() {
        val viewModel = PlaylistViewModel(app)
        val saved = mutableListOf<Any?>()
        val name = mutableStateOf("Salon")
        val username = mutableStateOf("alice")
        val password = mutableStateOf("secret")
        val url = mutableStateOf("")

        // The form builds the action with enabled = false while a field is blank.
        SavePlaylistAction(false, viewModel, name, username, password, url) { saved += it }.invoke()
        url.value = "http://127.0.0.1:8080"
        SavePlaylistAction(true, viewModel, name, username, password, url) { saved += it }.invoke()
        awaitMain { saved.firstOrNull() }

        // A single entry shows that the disabled call handed nothing over; only the enabled one
        // did.
        assertEquals(listOf(PlaylistFormData("Salon", "alice", "secret", "http://127.0.0.1:8080")), saved)
        // first() takes the table's current rows from the flow, and single() fails unless exactly
        // one row exists.
        val row = runBlocking { dao.observeAll().first() }.single()
        assertEquals(listOf("Salon", "alice", "secret", "http://127.0.0.1:8080"), listOf(row.name, row.username, row.password, row.url))
    }
}
