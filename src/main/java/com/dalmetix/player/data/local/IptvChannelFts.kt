/*
 * Full-text index over channel names, kept in step with iptv_channels by Room.
 */
package com.dalmetix.player.data.local

import androidx.room.Entity
import androidx.room.Fts4

@Fts4(contentEntity = IptvChannel::class)
@Entity(tableName = "iptv_channels_fts")
data class IptvChannelFts(
    val name: String,
)
