/*
 * Imports M3U playlists from a local PlaylistServer into the app's channel table. The server is
 * made for each test instance and closed after each test. One test goes from a typed URL through
 * SearchOrLoadHandler to paged results. Another wraps the DAO to record batch sizes while
 * collecting every state ChannelImporter emits, and the last covers blank, missing and empty
 * playlists.
 */
package app.channels2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.channels.ChannelImporter
import app.channels.ChannelLoadState
import app.channels.ChannelRepository
import app.channels.ImportFailure
import app.channels.ImportProgress
import app.channels.ImportSuccess
import com.dalmetix.player.DalmeTixApp
import com.dalmetix.player.data.local.IptvChannel
import com.dalmetix.player.data.local.IptvChannelDao
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playlist.streamFetchJob
import standin.PlaylistServer

@RunWith(RobolectricTestRunner::class)
class M3uImportTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as DalmeTixApp
    private val repository = app.channelRepository.value as ChannelRepository
    private val server = PlaylistServer.start(0)

    @After
    fun stop() = server.close()

    /**
     * Returns the first ImportSuccess or ImportFailure, passing over Idle and progress states.
     */
    private fun awaitEnd(vm: ChannelViewModel) =
        awaitMain { vm.loadState.value.takeIf { it is ImportSuccess || it is ImportFailure } }

    @Test
    fun aTypedPlaylistUrlIsImportedAndItsGroupsArePaged() {
        val vm = ChannelViewModel(app)
        // The spaces around the URL do not stop the import.
        SearchOrLoadHandler(vm, 1).invoke("  ${server.baseUrl()}/playlist.m3u ")

        assertEquals(ImportSuccess(PlaylistServer.CHANNELS), awaitEnd(vm))
        vm.setCategory("Sport")
        val sport = firstPage(vm.channels)
        // Expected titles come from the server's own group and title functions, in index order.
        val expected = (0 until PlaylistServer.CHANNELS).filter { PlaylistServer.group(it) == "Sport" }
        assertEquals(expected.map { PlaylistServer.title(it) }, sport.map { it.name })
        // Index 1 is the first Sport channel, so its logo and stream paths end in 1.
        assertEquals("${server.baseUrl()}/logo/1.png", sport.first().logoUrl)
        assertEquals("${server.baseUrl()}/live/1.ts", sport.first().streamUrl)
    }

    @Test
    fun channelsAreWrittenInBatchesOf500WithTheRemainderAndProgressIsReported() = runBlocking {
        val batches = mutableListOf<Int>()
        // Delegation forwards every other call to the real DAO. Only insertAll records the batch
        // size before passing the rows on.
        val dao = object : IptvChannelDao by repository.dao {
            override suspend fun insertAll(channels: List<IptvChannel>) {
                batches += channels.size
                repository.dao.insertAll(channels)
            }
        }
        val url = "${server.baseUrl()}/playlist.m3u"
        // The parser's events are emitted only when ChannelImporter collects this cold flow.
        val events = flow { streamFetchJob(url, repository.parser) }

        val states: List<ChannelLoadState> = ChannelImporter(dao)(events).toList()

        // 640 channels make one full batch of 500 and a remainder of 140.
        assertEquals(listOf(500, 140), batches)
        // Progress comes at 0, after every 200 parsed channels, and at the final 640.
        assertEquals(listOf(0, 200, 400, 600, 640), states.filterIsInstance<ImportProgress>().map { it.channelsParsed })
        assertEquals(ImportSuccess(640), states.last())
        assertEquals(640, repository.dao.observeChannelCount().first())
    }

    @Test
    fun aBrokenUrlFailsTheImportAnEmptyOneEmptiesTheListAndABlankOneStartsNothing() {
        val vm = ChannelViewModel(app)
        SearchOrLoadHandler(vm, 1).invoke("   ")
        // Runs the looper once, so any launched work would have started before Idle is checked.
        awaitMain { Unit }
        assertEquals(ChannelLoadState.Idle, vm.loadState.value)

        SearchOrLoadHandler(vm, 1).invoke("${server.baseUrl()}/missing.m3u")
        val failed = awaitEnd(vm)
        assertTrue(failed is ImportFailure && failed.cause is FileNotFoundException)

        // An old row goes in first, so the empty import visibly clears the table to zero.
        runBlocking { repository.dao.insertAll(listOf(IptvChannel(name = "Old", streamUrl = "http://127.0.0.1/old.ts", logoUrl = null, category = "X", sequence = 0))) }
        SearchOrLoadHandler(vm, 1).invoke("${server.baseUrl()}/empty.m3u")
        assertEquals(ImportSuccess(0), awaitMain { vm.loadState.value.takeIf { it is ImportSuccess } })
        assertEquals(0, runBlocking { repository.dao.observeChannelCount().first() })
    }
}
