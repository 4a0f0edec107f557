/*
 * Room entity for the playlists table, where url is unique and an id of 0 lets Room generate the
 * key on insert.
 */
package com.dalmetix.player.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "playlists", indices = [Index(value = ["url"], unique = true)])
data class Playlist(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val username: String,
    val password: String,
    val url: String,
    val createdAt: Long = 0
)
