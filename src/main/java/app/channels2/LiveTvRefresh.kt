package app.channels2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun liveTvRefresh(
    skip: Boolean,
    isReady: MutableState<Boolean>,
    sourceType: MutableState<ContentTab>,
    listState: LazyListState,
    channelIndex: Int,
    task: FocusRequester,
) {
    // Does nothing unless not skipped, ready, and showing live TV.
    if (skip) return
    if (!isReady.value) return
    if (sourceType.value != ContentTab.LiveTv) return

    // Scrolls first so the channel row can be composed before focus is requested.
    runCatching { listState.scrollToItem(channelIndex) }
    val watchTask = task
    // Focus may not be attachable yet; retry until it succeeds once.
    for (attempt in 0 until 10) {
        if (runCatching { watchTask.requestFocus() }.getOrNull() != null) break
        delay(60)
    }
}
