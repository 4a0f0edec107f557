/*
 * Writes the current epoch milliseconds into a shared state once a minute until the coroutine is
 * cancelled.
 */
package app.status

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

object ClockTicker {

    suspend fun tick(time: MutableState<Long>) {
        while (true) {
            time.value = System.currentTimeMillis()
            delay(60_000L)
        }
    }
}
