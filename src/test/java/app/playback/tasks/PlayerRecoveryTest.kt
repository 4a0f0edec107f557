package app.playback.tasks

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelStore
import app.model.HttpClientHolder
import com.dalmetix.player.data.local.IptvChannel
import com.dalmetix.player.data.local.PlaybackPrefs
import java.io.IOException
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the player's recovery (J7) rests on, through PlayerController and its
 * PlayerEventListener. The listener is driven with the events ExoPlayer would send; nothing is
 * loaded from the network (the URLs point at a closed port on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerRecoveryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: PlayerController
    private lateinit var listener: PlayerEventListener

    private val first = "http://127.0.0.1:9/live/first.ts"
    private val alternate = "http://127.0.0.1:9/live/alternate.ts"

    @Before
    fun setUp() {
        // MainActivity sets this at start; the player's HTTP source takes the shared client.
        HttpClientHolder.appContext = app
        controller = PlayerController(app)
        listener = controller.playerListener
        // The player's own load errors would race the events sent here.
        controller.player.removeListener(listener)
    }

    @After
    fun tearDown() {
        controller.onCleared()
        ChannelStore.alternateStreams = emptyMap()
    }

    private fun networkError() =
        PlaybackException("down", IOException("refused"), PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED)

    private fun httpError(code: Int) = PlaybackException(
        "http",
        HttpDataSource.InvalidResponseCodeException(code, null, null, emptyMap(), DataSpec.Builder().setUri(first).build(), ByteArray(0)),
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS
    )

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun transientErrorsRetryWithGrowingDelayUpToEightThenTheAlternateThenTheError() {
        controller.play(first, listOf(first, alternate), true)
        assertEquals(listOf(first, alternate), controller.playlistItems)

        for (attempt in 1..8) {
            listener.onPlayerError(networkError())
            assertEquals(ReconnectingState(attempt), controller.playbackState.value)
            // The retry waits 1.5 s per attempt, at most 8 s, before it prepares again.
            val backoff = minOf(1500L * attempt, 8000L)
            idle(backoff - 1)
            assertTrue("attempt $attempt still waiting", controller.autoReconnectJob!!.isActive)
            idle(1)
            assertFalse("attempt $attempt prepared after $backoff ms", controller.autoReconnectJob!!.isActive)
        }

        // The ninth error on the first URL moves on to the alternate with a fresh count.
        listener.onPlayerError(networkError())
        assertEquals(1, controller.playlistIndex)
        assertEquals(alternate, controller.currentUrl)
        assertEquals(0, controller.retryCount)
        assertEquals(LoadingState, controller.playbackState.value)

        // Reaching ready restores the budget; then the alternate fails for good.
        listener.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(ConnectedState, controller.playbackState.value)
        repeat(8) { listener.onPlayerError(networkError()) }
        listener.onPlayerError(networkError())
        assertEquals(ErrorState("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"), controller.playbackState.value)
    }

    @Test
    fun httpStatusDecidesBetweenRetryAndTheErrorText() {
        controller.play(first, emptyList<String>(), true)

        listener.onPlayerError(httpError(503))
        assertEquals(ReconnectingState(1), controller.playbackState.value)

        // A 404 is not retried; with no alternate left it shows its text at once.
        listener.onPlayerError(httpError(404))
        assertEquals(ErrorState(app.getString(com.dalmetix.player.R.string.error_not_found_http)), controller.playbackState.value)

        listener.onPlayerError(httpError(403))
        assertEquals(ErrorState(app.getString(com.dalmetix.player.R.string.error_forbidden_http, 403)), controller.playbackState.value)
    }

    @Test
    fun aLiveChannelPlayedByItselfFallsOverToItsAlternate() {
        // The player screen's overload, with the player idle (nothing played yet): the channel's
        // alternates come from the import's snapshot, as for every other live caller.
        ChannelStore.alternateStreams = mapOf(first to listOf(alternate))
        controller.play(IptvChannel(name = "FR: Arte HD", streamUrl = first, logoUrl = null, category = "My country", sequence = 0), true)

        listener.onPlayerError(httpError(404))
        assertEquals(alternate, controller.currentUrl)
        assertEquals(LoadingState, controller.playbackState.value)
    }

    @Test
    fun stallsRateTheConnectionAndAgeOutAfterAMinute() {
        controller.play("http://127.0.0.1:9/vod/movie.mp4", emptyList<String>(), false)
        listener.onPlaybackStateChanged(Player.STATE_READY)

        // A rebuffer after ready is a stall: one is MEDIUM, two are POOR.
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(ConnectionQuality.MEDIUM, controller.qualityFlow.value)
        listener.onPlaybackStateChanged(Player.STATE_READY)
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(ConnectionQuality.POOR, controller.qualityFlow.value)
        listener.onPlaybackStateChanged(Player.STATE_READY)

        // The periodic check drops stalls older than 60 s.
        idle(63_000)
        assertEquals(ConnectionQuality.GOOD, controller.qualityFlow.value)
    }

    @Test
    fun aPoorLiveStreamReloadsOnceAndSkipsStallsUntilReady() {
        // The reload clock starts at 0, so the first reload can come 30 s after boot.
        idle(30_000)
        controller.play(first, emptyList<String>(), true)
        listener.onPlaybackStateChanged(Player.STATE_READY)

        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        // The stall made the live stream non-GOOD: it reloads, and the stall list starts afresh.
        assertTrue(controller.fallbackActive)
        assertEquals(0, controller.stallTimes.size)
        val reloadedAt = controller.lastReconnectTime

        listener.onPlaybackStateChanged(Player.STATE_READY)
        assertFalse(controller.fallbackActive)
        listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        // A second reload waits 30 s after the first.
        assertEquals(reloadedAt, controller.lastReconnectTime)
        assertFalse(controller.fallbackActive)
    }

    @Test
    fun stoppingSavesTheMoviePositionAndReopeningResumesThere() {
        val movie = "http://127.0.0.1:9/vod/movie.mp4"
        controller.play(movie, emptyList<String>(), false)
        controller.player.seekTo(42_000)

        controller.onLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(42_000L, PlaybackPrefs(app).getPosition(movie))
        assertFalse(controller.player.playWhenReady)

        controller.play(first, emptyList<String>(), true)
        controller.play(movie, emptyList<String>(), false)
        assertEquals(42_000L, controller.currentPosition)
    }
}
