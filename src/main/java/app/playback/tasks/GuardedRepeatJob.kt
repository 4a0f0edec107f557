package app.playback.tasks

import X.p_2
import kotlinx.coroutines.delay

class GuardedRepeatJob(
    private val enabled: Boolean,
    private val action: p_2
) {
    suspend fun run() {
                    // When disabled, returns at once with no call; otherwise six calls 40 ms
                    // apart.
                    if (!enabled) return
                    repeat(6) {
                                            try { action.b() } catch (e: Throwable) { /* noop */ }
                                            delay(40)
                    }
    }
}
