package app.status

import G.b0_2
import kotlinx.coroutines.delay

object ClockTicker {

    suspend fun tick(time: b0_2<Long>) {
        while (true) {
            time.value = System.currentTimeMillis()
            // Refreshes once a minute, so the value may trail real time by up to a minute.
            delay(60_000L)
        }
    }
}
