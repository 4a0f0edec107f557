package settingsui

import androidx.compose.ui.focus.FocusRequester
import app.channels2.retryFocus
import kotlinx.coroutines.CoroutineScope

/** The settings screen's first-composition effect: puts the focus on the first settings item. */
class ScreenFocusRequest(private val focusRequester: FocusRequester, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retryFocus(focusRequester)
    }
}
