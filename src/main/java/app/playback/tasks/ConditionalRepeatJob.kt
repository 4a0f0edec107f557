package app.playback.tasks

import X.p_2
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
    private val actionA: p_2,
    private val actionB: p_2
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
                try { actionA.b() } catch (e: Throwable) { /* noop */ }
                delay(40)
            }
        } else {
            if (!guard) {
                try { actionB.b() } catch (e: Throwable) { /* noop */ }
            }
        }
    }
}
