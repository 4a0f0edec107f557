/*
 * Drives PlaylistLoader.load against a local PlaylistServer and checks what it writes to the
 * PlaylistStore, the handover callback and the two Compose states it is given. The states are
 * Recorder instances, which log every write and can run test code on each one; the second test
 * uses that hook to change the server between polls and to stop an endless poll. Each test
 * instance builds its own server in a field initialiser and closes it in stop.
 */
package app.playlist

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.test.core.app.ApplicationProvider
import app.model.HttpClientHolder
import com.dalmetix.player.R
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PlaylistServer

@RunWith(RobolectricTestRunner::class)
class PlaylistLoaderTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val server = PlaylistServer.start(0)
    private val store = PlaylistStore(app)
    /**
     * Every playlist passed to the handover callback, across both load calls of a test.
     */
    private val handedOver = mutableListOf<Playlist>()

    init {
        // MainActivity sets this at start.
        HttpClientHolder.appContext = app
    }

    @After
    fun stop() = server.close()

    /** A state that records every value written to it and lets the test act on each one. */
    private class Recorder<T>(initial: T, private val onSet: (T) -> Unit = {}) : MutableState<T> {
        val written = mutableListOf<T>()
        override var value: T = initial
            set(v) {
                field = v
                written += v
                onSet(v)
            }
        override fun component1() = value
        override fun component2(): (T) -> Unit = { value = it }
    }

    @Test
    fun aPlaylistThatBecomesReadyIsStoredAndHandedOver() = runTest {
        server.assign("tv1", "Salon", "alice", "secret", "http://127.0.0.1:8080", 1)
        val loading = Recorder(true)
        val message = Recorder(0)

        PlaylistLoader.load("${server.baseUrl()}/provision/tv1", store, { handedOver += it }, loading, message)

        val expected = Playlist(name = "Salon", username = "alice", password = "secret", url = "http://127.0.0.1:8080")
        assertEquals(listOf(expected), handedOver)
        assertEquals(expected, store.load())
        assertEquals(listOf(R.string.message_playlist_not_ready), message.written)
        assertEquals(listOf(false), loading.written)
    }

    @Test
    fun anEmptyAnswerClearsTheStoreAndAFailingOneKeepsLoadingBothPollAgain() = runTest {
        store.save(Playlist(name = "Old", username = "u", password = "p", url = "http://127.0.0.1:9"))
        // This hook runs while load is still going: when the empty message arrives it checks that
        // the old playlist is already gone, then assigns tv2 so that a later poll finds a
        // playlist.
        val message = Recorder(0) {
            if (it == R.string.message_playlist_empty) {
                assertNull(store.load())
                server.assign("tv2", "Chambre", "bob", "pw", "http://127.0.0.1:8081", 0)
            }
        }
        PlaylistLoader.load("${server.baseUrl()}/provision/tv2", store, { handedOver += it }, Recorder(true), message)
        assertEquals(listOf(R.string.message_playlist_empty), message.written)
        assertEquals("Chambre", handedOver.single().name)

        val loading = Recorder(false)
        var polls = 0
        lateinit var job: Job
        // The test expects load to keep polling a failing URL, so the second fetching message
        // cancels the job; cancellation takes effect once load next suspends.
        val failing = Recorder(0) { if (++polls == 2) job.cancel() }
        job = launch { PlaylistLoader.load("${server.baseUrl()}/nowhere", store, { handedOver += it }, loading, failing) }
        job.join()
        assertEquals(listOf(R.string.message_playlist_fetching, R.string.message_playlist_fetching), failing.written)
        assertEquals(listOf(true, true), loading.written)
        // The failing URL hands nothing over, so the list still holds only the playlist from the
        // first load.
        assertEquals(1, handedOver.size)
    }
}
