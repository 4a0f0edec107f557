package app.playback.tasks

import kotlinx.coroutines.delay

/** Waits 1.5 s per retry so far (at most 8 s), then prepares and resumes the player. */
class DelayedPlayJob(private val viewModel: PlayerController) {
    suspend fun run() {
        // retryCount 1 gives 1.5 s, 2 gives 3 s, 5 gives 7.5 s, 6 or more caps at 8 s.
        val backoff = (1500L * viewModel.retryCount).coerceAtMost(8000L)
        delay(backoff)
        val player = viewModel.player
        player.prepare()
        player.playWhenReady = true
    }
}
