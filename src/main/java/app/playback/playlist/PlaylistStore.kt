package app.playback.playlist

import app.channels.ChannelStore
import app.model.Episode

/** The episode list of the series being played, as the home screen left it in [ChannelStore.episodes]. */
object PlaylistStore {
    @Suppress("UNCHECKED_CAST")
    val items: List<Episode> get() = ChannelStore.episodes as List<Episode>
}
