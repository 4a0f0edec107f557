/*
 * Requests focus ten times at 50 ms intervals, swallowing exceptions, for about half a second in
 * all.
 */
package app.channels2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun retryFocusBriefly(focusRequester: FocusRequester) {
    for (tick in 0 until 10) {
        runCatching { focusRequester.requestFocus() }
        delay(50)
    }
}
