package app.channels

import com.dalmetix.player.data.local.IptvChannel
import com.dalmetix.player.data.local.IptvChannelDao
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import playlist.PlaylistEvent

class ChannelImporter(
    private val dao: IptvChannelDao,
) {
    suspend operator fun invoke(channels: Flow<PlaylistEvent>): Flow<ChannelItem> = flow {
        emit(ImportProgress(0, 0L, -1L))

        var inserted = 0
        val batch = ArrayList<IptvChannel>(500)
        // Runs outside the try, so a failure here propagates to the collector instead of becoming
        // ImportFailed.
        dao.clearAll()

        try {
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
            emit(ImportSuccess(inserted))
        } catch (throwable: Throwable) {
            emit(ImportFailure(throwable))
        }
    }
}
