package app.status

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

object PollUntilFinished {

    private const val MAX_ATTEMPTS = 20
    private const val DELAY_MS = 50L

    suspend fun poll(finished: MutableState<Boolean>, focusRequester: FocusRequester) {
        // Stops after 20 attempts 50 ms apart, about 1 s in all. Failures in focusRequester are ignored.
        repeat(MAX_ATTEMPTS) {
            if (finished.value) return
            runCatching { focusRequester.requestFocus() }
            delay(DELAY_MS)
        }
    }
}
