package app.playback.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Calls requestFocus at 0, 40, 80, 120, 160 and 200 ms; run returns after about 240 ms.
 */
class BurstCallJob(private val focusRequester: FocusRequester) {
    suspend fun run() {
        repeat(6) {
            try { focusRequester.requestFocus() } catch (e: Throwable) { /* noop */ }
            delay(40)
        }
    }
}
