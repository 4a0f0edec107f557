/*
 * Requests focus fifteen times, 50 ms apart, ignoring failures and never stopping early.
 */
package app.channels2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun retryFocus(focusRequester: FocusRequester) {
    for (tick in 0 until 15) {
        runCatching { focusRequester.requestFocus() }
        delay(50)
    }
}
