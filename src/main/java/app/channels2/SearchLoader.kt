package app.channels2

import androidx.compose.runtime.MutableState
import app.channels.ChannelStore
import app.model.Episode
import app.model.EpisodeLoader
import app.model.XtreamApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun searchLoader(
    timeoutMs: Long?,
    loading: MutableState<Boolean>,
    items: MutableState<List<Episode>>,
    selectedIndex: MutableState<Int?>
) {
    loading.value = true
    // Loads only when a cache exists and a timeout is given; otherwise, or on failure, the list is
    // empty.
    items.value = ChannelStore.activeCredentials
        ?.takeIf { timeoutMs != null }
        ?.let { config ->
            runCatching {
                val api = XtreamApi()
                // The non-null assertion holds because takeIf required timeoutMs.
                @Suppress("UNCHECKED_CAST")
                withContext(api.dispatcher, EpisodeLoader(api, config, timeoutMs!!, null) as suspend CoroutineScope.() -> List<Episode>)
            }.getOrNull()
        }
        .orEmpty()
    // Null when the list is empty.
    selectedIndex.value = items.value.firstOrNull()?.season
    loading.value = false
}
