/*
 * Robolectric tests of the local data layer, reached through the running DalmeTixApp: the channel
 * and playlist DAOs and the parental, DNS and playback preference stores. All the tests share one
 * application object, and each one writes data and then reads it back through the same store.
 */
package com.dalmetix.player.data.local

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelRepository
import app.channels.PlaylistRepository
import com.dalmetix.player.DalmeTixApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as DalmeTixApp
    /**
     * The repository held by the app is cast to its concrete type so the test can reach its DAO
     * directly.
     */
    private val channels = (app.channelRepository.value as ChannelRepository).dao
    private val playlists = (app.playlistRepository.value as PlaylistRepository).playlistDao

    private fun channel(name: String, category: String, sequence: Int) =
        IptvChannel(name = name, streamUrl = "http://127.0.0.1/$name.ts", logoUrl = null, category = category, sequence = sequence)

    @Test
    fun replaceAllSwapsTheChannelsAndReadsThemBackByCategoryInSequenceOrder() = runBlocking {
        channels.replaceAll(listOf(channel("Old", "News", 0)))
        // Channel i goes to News when i is even and gets sequence 1200 - i, so the later channels
        // sort first. The single channel from the previous call must be gone afterwards.
        channels.replaceAll((0 until 1_200).map { channel("C$it", if (it % 2 == 0) "News" else "Sport", 1_200 - it) })

        // 1200 rather than 1201 shows that replaceAll drops the earlier row.
        assertEquals(1_200, channels.observeChannelCount().first())
        assertEquals(listOf("News", "Sport"), channels.observeCategories().first())
        val news = channels.observeByCategory("News").first()
        assertEquals(600, news.size)
        // Among the even channels, C1198 has the smallest sequence, 1200 - 1198 = 2, so it comes
        // first.
        assertEquals("C1198", news.first().name)
        assertEquals(news.sortedBy { it.sequence }, news)
    }

    @Test
    fun searchByNameFindsChannelsThroughTheFullTextIndex() = runBlocking {
        channels.replaceAll(listOf(channel("France 24", "News", 2), channel("Canal Sport", "Sport", 1), channel("France Info", "News", 0)))

        // The trailing star makes this a prefix query. The Refresh has a null key and asks for 50
        // rows without placeholders, which is enough for every match in a single page.
        val result = channels.searchByName("france*").load(PagingSource.LoadParams.Refresh(null, 50, false))

        val names = (result as PagingSource.LoadResult.Page).data.map { it.name }
        // Canal Sport does not match. France Info has sequence 0, so it comes before France 24,
        // which has sequence 2.
        assertEquals(listOf("France Info", "France 24"), names)
    }

    @Test
    fun aPlaylistSavedAgainUnderTheSameUrlReplacesTheFirstRow() = runBlocking {
        playlists.insert(Playlist(name = "Home", username = "u", password = "p", url = "http://127.0.0.1:8080", createdAt = 1))
        playlists.insert(Playlist(name = "Home 2", username = "u2", password = "p2", url = "http://127.0.0.1:8080", createdAt = 2))
        playlists.insert(Playlist(name = "Other", username = "u", password = "p", url = "http://127.0.0.1:9090", createdAt = 3))

        val all = playlists.observeAll().first()
        // Home 2 took the place of Home because both use the same URL. The rows come back newest
        // first by createdAt (3, then 2).
        assertEquals(listOf("Other", "Home 2"), all.map { it.name })
    }

    @Test
    fun parentalPinAcceptsOnlyFourCharactersAndChecksNothingWithoutOne() {
        val prefs = ParentalPrefs(app)
        assertFalse(prefs.check("1234"))
        prefs.setPin("123")
        // A three-character PIN is refused, and no PIN is stored.
        assertNull(prefs.pin)
        prefs.setPin("1234")
        assertTrue(prefs.isEnabled)
        assertTrue(prefs.check("1234"))
        assertFalse(prefs.check("4321"))
        prefs.setPin(null)
        assertFalse(prefs.isEnabled)
    }

    @Test
    fun dnsPrefsFallsBackToSystemForAnUnknownId() {
        val prefs = DnsPrefs(app)
        assertEquals(DnsProvider.SYSTEM, prefs.provider)
        // This writes an unknown id straight into the store's preferences file. commit() makes the
        // write visible before the next read.
        app.getSharedPreferences("dalmetix_dns", Context.MODE_PRIVATE).edit().putString(DnsPrefs.KEY, "nope").commit()
        assertEquals(DnsProvider.SYSTEM, prefs.provider)
        prefs.provider = DnsProvider.CLOUDFLARE
        // A new DnsPrefs instance reads the saved provider, which shows that the setter persists
        // it.
        assertEquals(DnsProvider.CLOUDFLARE, DnsPrefs(app).provider)
    }

    @Test
    fun playbackPrefsKeepsTheLastFiveRecentChannelsNewestFirst() {
        val prefs = PlaybackPrefs(app)
        (1..7).forEach { prefs.rememberWatched(RecentChannel("C$it", "http://127.0.0.1/$it.ts")) }
        prefs.rememberWatched(RecentChannel("C5", "http://127.0.0.1/5.ts"))

        // After seven channels the list holds C7 to C3. Remembering C5 again moves it to the front
        // without a duplicate, so C4 and C3 each move down one place.
        assertEquals(listOf("C5", "C7", "C6", "C4", "C3"), prefs.recentChannels.map { it.name })
    }
}
