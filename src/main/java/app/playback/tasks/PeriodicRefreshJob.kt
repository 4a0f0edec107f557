/*
 * Runs until its coroutine is cancelled, which delay observes.
 */
package app.playback.tasks

import kotlinx.coroutines.delay

/**
 * Calls [PlayerController.evaluateQuality] every 3 seconds.
 */
class PeriodicRefreshJob(private val viewModel: PlayerController) {
    suspend fun run() {
        while (true) {
            // The first evaluation waits the full interval.
            delay(3000)
            PlayerController.evaluateQuality(viewModel)
        }
    }
}
