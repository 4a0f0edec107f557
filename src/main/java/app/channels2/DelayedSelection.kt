/*
 * When enabled and the Live TV tab is showing, waits and then plays the selected group's first
 * channel along with its alternate streams.
 */
package app.channels2

import androidx.compose.runtime.MutableState
import app.model.ChannelGroup
import app.model.LiveItem
import app.channels.ChannelStore
import app.playback.tasks.PlayerController
import kotlinx.coroutines.delay

suspend fun delayedSelection(
    enabled: Boolean,
    player: PlayerController,
    tab: MutableState<ContentTab>,
    selectedGroup: MutableState<ChannelGroup?>
) {
    if (!enabled) return
    if (tab.value != ContentTab.LiveTv) return
    val target = selectedGroup.value?.channels?.firstOrNull() as LiveItem? ?: return
    // Waits 700 ms before playing the first channel; a missing alternates entry becomes empty.
    delay(700)
    // The target was captured before the wait, so a group change during the delay does not change
    // what plays.
    player.play(target.streamUrl, ChannelStore.alternateStreams[target.streamUrl].orEmpty(), true)
}
