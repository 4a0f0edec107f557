/*
 * Tests PlaylistParser on M3U text. The parse helper collects every event the parser emits into a
 * list. Channel items and progress reports are then checked separately.
 */
package playlist

import com.dalmetix.player.data.local.IptvChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistParserTest {

    private fun parse(text: String): List<PlaylistEvent> = runBlocking {
        val events = mutableListOf<PlaylistEvent>()
        // The text's length is passed as the total size, which equals its byte count only because
        // the text is ASCII.
        PlaylistParser().parseStream(FlowCollector { events += it }, text.byteInputStream(), text.length.toLong())
        events
    }

    private fun channels(text: String) = parse(text).filterIsInstance<PlaylistEvent.Item>().map { it.channel }

    @Test
    fun entriesTakeTheirAttributesTitleAndExtgrpGroup() {
        val m3u = """
            #EXTM3U
            #EXTINF:-1 tvg-name="Info" tvg-logo="http://127.0.0.1/1.png" group-title="News, World",Info, le direct
            http://127.0.0.1/1.ts
            #EXTINF:-1 tvg-name="Sport TV" group-title="Sport"
            #EXTGRP:Sports
            http://127.0.0.1/2.ts
            http://127.0.0.1/orphan.ts
            #EXTGRP:Ignored
            #EXTINF:-1 tvg-logo="",
            http://127.0.0.1/3.ts
        """.trimIndent()

        assertEquals(
            listOf(
                IptvChannel(name = "Info, le direct", streamUrl = "http://127.0.0.1/1.ts", logoUrl = "http://127.0.0.1/1.png", category = "News, World", sequence = 0),
                IptvChannel(name = "#EXTINF:-1 tvg-name=\"Sport TV\" group-title=\"Sport\"", streamUrl = "http://127.0.0.1/2.ts", logoUrl = null, category = "Sports", sequence = 1),
                IptvChannel(name = "Sans nom", streamUrl = "http://127.0.0.1/3.ts", logoUrl = null, category = "Non classé", sequence = 2),
            ),
            channels(m3u)
        )
    }

    @Test
    fun progressIsReportedEvery200EntriesAndOnceAtTheEnd() {
        val m3u = "#EXTM3U\n" + (0 until 450).joinToString("") { "#EXTINF:-1,C$it\nhttp://127.0.0.1/$it.ts\n" }

        val progress = parse(m3u).filterIsInstance<PlaylistEvent.Progress>()

        // With 450 entries, progress is reported after 200 and 400 entries, plus one last report
        // with the total.
        assertEquals(listOf(200, 400, 450), progress.map { it.count })
        // The final report gives bytes read equal to the total size, together with the full count.
        assertEquals(PlaylistEvent.Progress(m3u.length.toLong(), m3u.length.toLong(), 450), progress.last())
    }
}
