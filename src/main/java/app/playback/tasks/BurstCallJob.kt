package app.playback.tasks

import X.p_2
import kotlinx.coroutines.delay

/**
 * Calls start at 0, 40, 80, 120, 160 and 200 ms; run returns after about 240 ms.
 */
class BurstCallJob(private val action: p_2) {
    suspend fun run() {
        repeat(6) {
            try { action.b() } catch (e: Throwable) { /* noop */ }
            delay(40)
        }
    }
}
