/*
 * Each second, until cancelled, writes the time and a weekday-day-month date, formatted in the
 * default locale, into two shared states.
 */
package app.status

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUpdater {

    private const val UPDATE_INTERVAL_MS = 1_000L

    suspend fun update(
        timePattern: String,
        time: MutableState<String>,
        date: MutableState<String>
    ) {
        while (true) {
            val now = Calendar.getInstance().time
            // The formatters are rebuilt on each tick, so a change of default locale shows on the
            // next second.
            time.value = SimpleDateFormat(timePattern, Locale.getDefault()).format(now)
            date.value = SimpleDateFormat("EEEE d MMMM", Locale.getDefault())
                .format((now))
                .replaceFirstChar { it.uppercase() }
            delay(UPDATE_INTERVAL_MS)
        }
    }
}
