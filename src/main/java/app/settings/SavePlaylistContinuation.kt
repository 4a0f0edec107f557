package app.settings

import com.dalmetix.player.data.local.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [SavePlaylistAction]: writes the form as a row of `playlists` (a row with the same
 * URL is replaced), then runs [after].
 */
class SavePlaylistContinuation(
    private val viewModel: PlaylistViewModel,
    private val form: PlaylistFormData,
    private val after: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.playlistDao.insert(
            Playlist(
                name = form.playlistName,
                username = form.username,
                password = form.password,
                url = form.url,
                createdAt = System.currentTimeMillis(),
            )
        )
        after()
    }
}
