package app.playback.playlist

import app.channels.ChannelStore
import app.model.Episode

/** The episode list of the series being played, as the home screen left it in [ChannelStore.channels]. */
object PlaylistStore {
    @Suppress("UNCHECKED_CAST")
    val items: List<Episode> get() = ChannelStore.channels as List<Episode>
}
