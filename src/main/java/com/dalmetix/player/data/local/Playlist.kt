package com.dalmetix.player.data.local

/**
 * id and createdAt default to 0 unless the caller supplies them.
 */
data class Playlist(
    val id: Long = 0,
    val name: String,
    val username: String,
    val password: String,
    val url: String,
    val createdAt: Long = 0
)
