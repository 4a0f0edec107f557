package app.channels

import com.dalmetix.player.data.local.IptvChannel
import com.dalmetix.player.data.local.IptvChannelDao
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import playlist.PlaylistEvent

class ChannelImporter(
    private val dao: IptvChannelDao,
) {
    suspend operator fun invoke(channels: Flow<PlaylistEvent>): Flow<ChannelLoadState> = flow {
        emit(ImportProgress(0, 0L, -1L))

        var inserted = 0
        val batch = ArrayList<IptvChannel>(500)
        // Runs outside the try, so a failure here propagates to the collector instead of becoming
        // ImportFailed.
        dao.clearAll()

        val finished = try {
            // Channels are written to the database in batches of 500.
            channels.collect { event ->
                // The parser's progress (every 200 channels) is passed on as ImportProgress.
                if (event is PlaylistEvent.Progress) {
                    emit(ImportProgress(event.count, event.bytesRead, event.totalBytes))
                    return@collect
                }
                batch += (event as PlaylistEvent.Item).channel
                if (batch.size == 500) {
                    dao.insertAll(batch)
                    inserted += batch.size
                    batch.clear()
                }
            }
            // Flushes the remainder: 1,234 channels give two full batches of 500 and one of 234.
            if (batch.isNotEmpty()) {
                dao.insertAll(batch)
                inserted += batch.size
                batch.clear()
            }
            ImportSuccess(inserted)
        } catch (throwable: Throwable) {
            // A cancelled collector ends the flow; nothing more is emitted to it.
            if (throwable is CancellationException) throw throwable
            ImportFailure(throwable)
        }
        // Emitted outside the try, so the collector's own failure on it is not taken for the import's.
        emit(finished)
    }
}
