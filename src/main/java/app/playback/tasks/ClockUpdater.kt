package app.playback.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.Locale

/**
 * Writes the current time, formatted with [pattern], into the given state once a second.
 */
class ClockUpdater(private val pattern: String, private val valueState: MutableState<String>) {
    suspend fun run() {
        while (true) {
                // The formatter is rebuilt on each tick, so a changed default locale shows within
                // a second.
                val clock = java.text.SimpleDateFormat(pattern, Locale.getDefault())
                    .format(Calendar.getInstance().time)
                valueState.value = clock
                // Each tick is 1 s plus formatting time, so updates drift slowly against
                // wall-clock seconds.
                delay(1000L)
        }
    }
}
