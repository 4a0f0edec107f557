package app.playback.tasks

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * While [flagA] is set, runs [actionA] 6 times, 40ms apart. Otherwise clears
 * [flagB] and [flagC] and, unless [guard] is set, runs [actionB] once.
 */
class ConditionalRepeatJob(
    private val guard: Boolean,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val flagC: MutableState<Boolean>,
    private val actionA: FocusRequester,
    private val actionB: FocusRequester
) {
    suspend fun run() {
        // Cleared before branching, so both flags end false even when guard skips actionB.
        if (!flagA.value) {
            flagB.value = false
            flagC.value = false
        }
        // Same value as above, since nothing suspends in between.
        if (flagA.value) {
            repeat(6) {
                try { actionA.requestFocus() } catch (e: Throwable) { /* noop */ }
                delay(40)
            }
        } else {
            if (!guard) {
                try { actionB.requestFocus() } catch (e: Throwable) { /* noop */ }
            }
        }
    }
}
