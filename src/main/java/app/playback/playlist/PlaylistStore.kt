package app.playback.playlist

import app.channels.ImportState
import app.model.Episode

/** The episode list of the series being played, as the home screen left it in [ImportState.channels]. */
object PlaylistStore {
    @Suppress("UNCHECKED_CAST")
    val items: List<Episode> get() = ImportState.channels as List<Episode>
}
