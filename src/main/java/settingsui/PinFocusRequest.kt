package settingsui

import androidx.compose.ui.focus.FocusRequester
import app.channels2.retryFocusBriefly
import kotlinx.coroutines.CoroutineScope

/** The PIN dialog's first-composition effect: puts the focus on the PIN field. */
class PinFocusRequest(private val focusRequester: FocusRequester, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retryFocusBriefly(focusRequester)
    }
}
