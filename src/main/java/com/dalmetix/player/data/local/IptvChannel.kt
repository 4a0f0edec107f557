/*
 * One row per channel; sequence keeps list order and is indexed with category for the DAO's
 * filtered, ordered queries.
 */
package com.dalmetix.player.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "iptv_channels", indices = [Index("category"), Index("sequence")])
data class IptvChannel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val streamUrl: String,
    val logoUrl: String?,
    val category: String,
    val sequence: Int,
)
