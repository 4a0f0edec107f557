package app.channels2

import androidx.compose.runtime.MutableState
import app.model.ChannelGroup
import app.channels.ImportState
import app.playback.tasks.PlayerController
import kotlinx.coroutines.delay

suspend fun delayedSelection(
    enabled: Boolean,
    updateSink: PlayerController,
    sourceState: MutableState<SourceType>,
    selectionState: MutableState<ChannelGroup?>
) {
    if (!enabled) return
    if (sourceState.value != SourceType.LiveTv) return
    // Returns without playing when no group is selected or the group has no channels.
    val target = selectionState.value?.channels?.firstOrNull() ?: return
    // Waits 700 ms before playing the first channel; a missing EPG entry becomes empty.
    delay(700)
    updateSink.update(target.streamUrl, ImportState.epgCache[target.streamUrl].orEmpty(), true)
}
