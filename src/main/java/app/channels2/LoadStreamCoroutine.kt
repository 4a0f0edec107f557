package app.channels2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [SearchOrLoadHandler] for a typed playlist URL: downloads, parses and imports it,
 * publishing each step to the view model's load state.
 */
class LoadStreamCoroutine(
    private val viewModel: ChannelViewModel,
    private val playlistUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collectPlaylist(viewModel, playlistUrl)
    }
}
