/*
 * Holds a channel name and its stream URL, and equality compares both.
 */
package com.dalmetix.player.data.local

data class RecentChannel(val name: String, val streamUrl: String)
