package app.playback.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears [playingFlag] after 4 seconds if it is set while neither
 * [bufferingFlag] nor [seekingFlag] is set.
 */
class AutoHideJob(
    private val playingFlag: MutableState<Boolean>,
    private val bufferingFlag: MutableState<Boolean>,
    private val seekingFlag: MutableState<Boolean>
) {
    suspend fun run() {
        // Flags are read once, so a later buffering or seek does not stop the clear unless this
        // coroutine is cancelled.
        if (playingFlag.value && !bufferingFlag.value && !seekingFlag.value) {
            delay(4000L)
            playingFlag.value = false
        }
    }
}
