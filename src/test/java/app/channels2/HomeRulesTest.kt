package app.channels2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.model.HttpClientHolder
import app.playback.tasks.IdleState
import app.playback.tasks.PlayerController
import com.dalmetix.player.data.local.IptvChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The rules the home screen's jobs rest on: Back in Live TV (J21) and favourites (J8). Nothing is loaded from the network (the stream URL is a closed port on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var player: PlayerController
    private val url = "http://127.0.0.1:9/live/one.ts"

    @Before
    fun setUp() {
        HttpClientHolder.appContext = app
        player = PlayerController(app)
    }

    @After
    fun tearDown() {
        player.onCleared()
    }

    @Test
    fun backOutsideLiveTvGoesBackAndInLiveTvArmsThenStopsPlayback() {
        var wentBack = 0
        val source = mutableStateOf(ContentTab.Movies)
        val armed = mutableStateOf(false)
        val channel = IptvChannel(0L, "One", url, null, "News", 0)
        val current = mutableStateOf<IptvChannel?>(channel)
        val loading = mutableStateOf(true)
        val back = ResetLiveTvAction({ wentBack++ }, player, source, armed, current, current, loading)

        back.invoke()
        assertEquals(1, wentBack)
        assertFalse(armed.value)

        source.value = ContentTab.LiveTv
        player.play(url, emptyList<String>(), true)
        shadowOf(Looper.getMainLooper()).idle()
        back.invoke()
        // The first press only arms: the channel still plays.
        assertTrue(armed.value)
        assertEquals(channel, current.value)
        assertEquals(1, wentBack)

        back.invoke()
        assertNull(current.value)
        assertFalse(loading.value)
        assertEquals(IdleState, player.playbackState.value)
        assertEquals(0, player.player.mediaItemCount)
        assertNull(player.currentUrl)
        assertEquals(1, wentBack)

        // Armed with nothing playing: the next press goes back.
        back.invoke()
        assertEquals(2, wentBack)
    }

    @Test
    fun favouriteTogglesOnAndOffAndIsKept() {
        val viewModel = ChannelViewModel(app)
        val channel = IptvChannel(0L, "One", url, null, "News", 0)
        viewModel.toggleFavorite(channel)
        assertEquals(setOf(url), viewModel.favorites.value)
        // A new view model reads the same set from the preferences.
        assertEquals(setOf(url), ChannelViewModel(app).favorites.value)
        viewModel.toggleFavorite(channel)
        assertTrue(viewModel.favorites.value.isEmpty())
        assertTrue(ChannelViewModel(app).favorites.value.isEmpty())
    }
}
