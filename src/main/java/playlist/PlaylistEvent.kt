package playlist

import com.dalmetix.player.data.local.IptvChannel

/** What [PlaylistParser.parseStream] emits: each channel read, and progress every 200 channels. */
sealed interface PlaylistEvent {
    data class Item(val channel: IptvChannel) : PlaylistEvent

    data class Progress(val bytesRead: Long, val totalBytes: Long, val count: Int) : PlaylistEvent
}
