package app.playback.tasks

import X.p_2
import kotlinx.coroutines.delay

/**
 * Small helper task that runs the given action 6 times, 40ms apart.
 */
class RepeatedCallJob(private val action: p_2) {
    suspend fun run() {
        repeat(6) {
            // A failure from one call is swallowed so the remaining calls still run.
            try { action.b() } catch (e: Throwable) { /* noop */ }
            delay(40)
        }
    }
}
