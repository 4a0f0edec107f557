package app.channels2

import androidx.compose.runtime.MutableState
import app.channels.ChannelStore
import app.model.Episode
import app.model.EpisodeLoader
import app.model.XtreamApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun loadEpisodes(
    seriesId: Long?,
    loading: MutableState<Boolean>,
    episodes: MutableState<List<Episode>>,
    season: MutableState<Int?>
) {
    loading.value = true
    // Loads only when portal credentials exist and an id is given; otherwise, or on failure, the list is
    // empty.
    episodes.value = ChannelStore.activeCredentials
        ?.takeIf { seriesId != null }
        ?.let { credentials ->
            runCatching {
                val api = XtreamApi()
                // The non-null assertion holds because takeIf required seriesId.
                @Suppress("UNCHECKED_CAST")
                withContext(api.dispatcher, EpisodeLoader(api, credentials, seriesId!!, null) as suspend CoroutineScope.() -> List<Episode>)
            }.getOrNull()
        }
        .orEmpty()
    // Null when the list is empty.
    season.value = episodes.value.firstOrNull()?.season
    loading.value = false
}
