package app.playback.tasks

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * Poller that samples the player's current position and duration every 500 ms
 * and updates the provided states, using 0 for negative values.
 */
class PlaybackPositionPoller(
    private val viewModel: PlayerController,
    private val positionState: MutableLongState,
    private val durationState: MutableLongState
) {
    /**
     * Never returns on its own; it ends only when the calling coroutine is cancelled at the delay.
     */
    suspend fun run() {
        while (true) {
            val player = viewModel.player
            val pos = player.currentPosition
            positionState.longValue = if (pos < 0) 0L else pos
            val dur = player.duration
            // Media3 reports an unknown duration as a negative value, so nothing loaded shows as
            // 0.
            durationState.longValue = if (dur < 0) 0L else dur
            delay(500)
        }
    }
}
