package app.playback.tasks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Encapsulates the fade sequence.
 * - ensures animatable is reset to 0
 * - if animation conditions hold, runs fade from 0 -> 1 over 10 seconds
 * - invokes onDone callback after the fade completes
 */
class FadeSequenceJob(
    private val fadeEnabled: Boolean,
    private val loopEnabled: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // With either flag off the value stays at 0 and onDone is never called.
        if (!fadeEnabled || !loopEnabled) {
            animatable.snapTo(0f)
            return
        }
        // Restart from 0 even if an earlier fade stopped partway or reached 1.
        animatable.snapTo(0f)
        val spec = tween<Float>(durationMillis = 10000, easing = LinearEasing)
        animatable.animateTo(1f, spec)
        // Skipped if the fade is cancelled, since animateTo then throws.
        onDone()
    }
}
