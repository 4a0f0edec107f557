/*
 * When enabled, requests focus six times 40 ms apart, ignoring any exception thrown, so run
 * returns after about 240 ms.
 */
package app.playback.tasks

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class GuardedRepeatJob(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester
) {
    suspend fun run() {
                    // A disabled job returns at once without requesting focus.
                    if (!enabled) return
                    repeat(6) {
                                            try { focusRequester.requestFocus() } catch (e: Throwable) { /* noop */ }
                                            delay(40)
                    }
    }
}
