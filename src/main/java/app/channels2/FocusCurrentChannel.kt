/*
 * Scrolls the channel list to the given index and then tries to focus it, but only when not
 * skipped, channels are visible and the Live TV tab is active.
 */
package app.channels2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun focusCurrentChannel(
    skip: Boolean,
    channelsVisible: MutableState<Boolean>,
    tab: MutableState<ContentTab>,
    listState: LazyListState,
    channelIndex: Int,
    focusRequester: FocusRequester,
) {
    if (skip) return
    if (!channelsVisible.value) return
    if (tab.value != ContentTab.LiveTv) return

    // A failed scroll is ignored, so focus is still attempted.
    runCatching { listState.scrollToItem(channelIndex) }
    // Focus may not be attachable yet; retry until it succeeds once.
    for (attempt in 0 until 10) {
        if (runCatching { focusRequester.requestFocus() }.getOrNull() != null) break
        delay(60)
    }
}
