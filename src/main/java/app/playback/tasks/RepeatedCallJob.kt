package app.playback.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Small helper task that runs the given action 6 times, 40ms apart.
 */
class RepeatedCallJob(private val focusRequester: FocusRequester) {
    suspend fun run() {
        repeat(6) {
            // A failure from one call is swallowed so the remaining calls still run.
            try { focusRequester.requestFocus() } catch (e: Throwable) { /* noop */ }
            delay(40)
        }
    }
}
