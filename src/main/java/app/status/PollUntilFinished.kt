package app.status

import G.b0_2
import X.p_2
import kotlinx.coroutines.delay

object PollUntilFinished {

    private const val MAX_ATTEMPTS = 20
    private const val DELAY_MS = 50L

    suspend fun poll(finished: b0_2<Boolean>, action: p_2) {
        // Stops after 20 attempts 50 ms apart, about 1 s in all. Failures in action are ignored.
        repeat(MAX_ATTEMPTS) {
            if (finished.value) return
            runCatching { action.b() }
            delay(DELAY_MS)
        }
    }
}
