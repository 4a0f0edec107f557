package app.playback.tasks

import android.app.Application
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import app.model.HttpClientHolder
import com.dalmetix.player.start.DecoderStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.PortalStandIn

/**
 * J6 and J7 against the portal stand-in's streams: PlayerController plays what the catalogue
 * lists (HLS and TS live streams through the decoder stand-in, WAV movies) and falls over from a
 * failing stream (HTTP 503) to its alternate (the series' episodes: HomeMediaTest).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStreamTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var portal: PortalStandIn
    private lateinit var controller: PlayerController
    /** Every state the overlay was shown, in order. */
    private val seen = mutableListOf<ConnectionState>()

    @Before
    fun setUp() {
        HttpClientHolder.appContext = app
        DecoderStandIn.register()
        portal = PortalStandIn.start()
        controller = PlayerController(app)
    }

    @After
    fun tearDown() {
        controller.onCleared()
        portal.stop()
    }

    private fun url(kind: String, id: Int, ext: String) = "${portal.baseUrl()}/$kind/demo/demo/$id.$ext"

    /** Lets the player's clock run (Robolectric's) while its loads run for real, until [done]. */
    private fun runUntil(limitMs: Long, done: () -> Boolean) {
        var left = limitMs
        while (!done() && left > 0) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = controller.connectionStateFlow.value
            if (seen.lastOrNull() != state) seen += state
            left -= 50
        }
        assertTrue("still ${controller.connectionStateFlow.value} after $limitMs ms; seen $seen", done())
    }

    private fun playing() = controller.connectionStateFlow.value == ConnectedState && controller.player.isPlaying

    @Test
    fun aLiveChannelPlaysInBothFormatsAndAMovieToo() {
        // Live format M3U8: an HLS playlist of TS segments.
        controller.play(url("live", 103, "m3u8"), emptyList<String>(), true)
        runUntil(20_000, ::playing)
        assertEquals(listOf(LoadingState, ConnectedState), seen.distinct())
        assertTrue(controller.player.isCurrentMediaItemLive)

        // Live format TS, then a movie (its .mkv is sniffed as what it is).
        controller.play(url("live", 104, "ts"), emptyList<String>(), true)
        runUntil(20_000, ::playing)
        controller.play(url("movie", 701, "mkv"), emptyList<String>(), false)
        runUntil(20_000, ::playing)
        assertEquals(PortalStandIn.VOD_SECONDS * 1000L, controller.duration)
        runUntil(5_000) { controller.currentPosition >= 2_000 }
    }

    @Test
    fun aFailingFirstUrlRetriesEightTimesThenFallsOverToItsAlternate() {
        // The catalogue lists 102 (TF1 SD) as 101's alternate; 101 answers 503.
        val first = url("live", 101, "ts")
        val alternate = url("live", 102, "ts")
        controller.play(first, listOf(alternate), true)
        runUntil(120_000, ::playing)
        assertEquals(alternate, controller.currentUrl)
        assertEquals((1..8).map { ReconnectingState(it) }, seen.filterIsInstance<ReconnectingState>().distinct())
    }

    @Test
    fun aFailingChannelWithoutAlternateEndsInItsErrorText() {
        controller.play(url("live", 502, "ts"), emptyList<String>(), true)
        runUntil(120_000) { controller.connectionStateFlow.value is ErrorState }
        assertEquals(8, seen.filterIsInstance<ReconnectingState>().distinct().size)
        assertEquals(ErrorState(app.getString(com.dalmetix.player.R.string.error_http, 503)), controller.connectionStateFlow.value)
    }
}
