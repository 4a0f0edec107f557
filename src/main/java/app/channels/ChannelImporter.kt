package app.channels

import com.dalmetix.player.data.local.IptvChannelDao
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChannelImporter(
    private val dao: IptvChannelDao,
) {
    suspend operator fun invoke(channels: Flow<ChannelEntity>): Flow<ImportState> = flow {
        emit(ImportProgress(0, 0L, -1L))

        var inserted = 0
        val batch = ArrayList<ChannelEntity>(500)
        // Runs outside the try, so a failure here propagates to the collector instead of becoming
        // ImportFailed.
        dao.clearAll()

        try {
            // Channels are written to the database in batches of 500.
            channels.collect { channel ->
                batch += channel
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
            emit(ImportFinished(inserted))
        } catch (throwable: Throwable) {
            emit(ImportFailed(throwable))
        }
    }
}
