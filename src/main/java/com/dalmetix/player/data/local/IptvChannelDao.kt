/*
 * Channel table access: replaceAll swaps the whole list in one transaction, Flow queries re-emit
 * when the table changes, and PagingSource queries feed paged lists ordered by sequence, with name
 * search going through the FTS table.
 */
package com.dalmetix.player.data.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface IptvChannelDao {

    companion object {
        const val DEFAULT_CHUNK_SIZE = 500
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(channels: List<IptvChannel>)

    @Query("DELETE FROM iptv_channels")
    suspend fun clearAll()

    @Transaction
    suspend fun replaceAll(channels: List<IptvChannel>) {
        // Clearing and inserting share one transaction, so observers never see an empty or
        // half-filled table; 1,200 channels go in as chunks of 500, 500 and 200.
        clearAll()
        channels.chunked(DEFAULT_CHUNK_SIZE).forEach { chunk ->
            insertAll(chunk)
        }
    }

    @Query(
        "SELECT * FROM iptv_channels WHERE category = :category ORDER BY sequence ASC"
    )
    fun observeByCategory(category: String): Flow<List<IptvChannel>>

    @Query("SELECT DISTINCT category FROM iptv_channels ORDER BY category ASC")
    fun observeCategories(): Flow<List<String>>

    @Query("SELECT COUNT(*) FROM iptv_channels")
    fun observeChannelCount(): Flow<Int>

    /**
     * Rows come back sorted by name, not in the order of urls; urls with no matching channel are
     * skipped.
     */
    @Query("SELECT * FROM iptv_channels WHERE streamUrl IN (:urls) ORDER BY name ASC")
    fun observeByUrls(urls: List<String>): Flow<List<IptvChannel>>

    @Query(
        "SELECT * FROM iptv_channels ORDER BY sequence ASC"
    )
    fun pagingAll(): PagingSource<Int, IptvChannel>

    @Query(
        "SELECT * FROM iptv_channels WHERE category = :category ORDER BY sequence ASC"
    )
    fun pagingByCategory(category: String): PagingSource<Int, IptvChannel>

    @Query(
        "SELECT iptv_channels.* FROM iptv_channels " +
            "INNER JOIN iptv_channels_fts ON iptv_channels_fts.rowid = iptv_channels.id " +
            "WHERE iptv_channels_fts MATCH :query " +
            "ORDER BY iptv_channels.sequence ASC"
    )
    /**
     * query goes straight into MATCH, so it follows FTS4 syntax, for example a trailing * for
     * prefix search; rowid ties each FTS row to its channel id.
     */
    fun searchByName(query: String): PagingSource<Int, IptvChannel>
}
