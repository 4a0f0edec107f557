/*
 * Fetches a playlist off the main thread and retries every six seconds until a ready one arrives,
 * which is saved to the store and then handed to onReady. Between attempts the shared isLoading
 * and errorMessageId states report the current status.
 */
package app.playlist

import app.model.EmptyResult
import app.model.PendingResult
import app.model.ReadyState
import app.model.fetchPlaylist
import com.dalmetix.player.R
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object PlaylistLoader {

    private const val RETRY_DELAY_MS = 6_000L

    suspend fun load(
        playlistUrl: String,
        store: PlaylistStore,
        onReady: (Playlist) -> Unit,
        isLoading: MutableState<Boolean>,
        errorMessageId: MutableState<Int>
    ) {
        // Keeps retrying until a playlist has been loaded and handed over.
        while (true) {
            try {
                // The blocking fetch runs on Dispatchers.IO, and its result comes back to the
                // caller's context.
                val result = withContext(Dispatchers.IO) {
                    fetchPlaylist(playlistUrl)
                }
                when (result) {
                    is ReadyState -> {
                        // Saved before onReady runs, so the store already holds the playlist when
                        // the callback fires.
                        store.save(result.playlist)
                        onReady(result.playlist)
                        // Only a ready playlist ends the loop; empty and pending results keep
                        // retrying.
                        return
                    }
                    EmptyResult -> {
                        // An empty result also clears the stored playlist, so no stale one stays
                        // behind.
                        store.clear()
                        isLoading.value = false
                        errorMessageId.value = R.string.message_playlist_empty
                    }
                    PendingResult -> {
                        isLoading.value = false
                        errorMessageId.value = R.string.message_playlist_not_ready
                    }
                }
            } catch (_: Exception) {
                // Any exception shows the loading state with the fetching message rather than an
                // error, and the loop tries again.
                isLoading.value = true
                errorMessageId.value = R.string.message_playlist_fetching
            }
            // This wait follows every empty, pending or failed round.
            delay(RETRY_DELAY_MS)
        }
    }
}
