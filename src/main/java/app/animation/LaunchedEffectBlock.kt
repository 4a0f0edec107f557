package app.animation

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash screen's effect: fades and lifts the logo in, steps the status text through its
 * messages, then hands the stored playlist (null when none is stored) to [onAnimationFinished].
 */
class LaunchedEffectBlock(
    private val context: Context,
    private val onAnimationFinished: (Playlist?) -> Unit,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val translateY: Animatable<Float, AnimationVector1D>,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val footerAlpha: Animatable<Float, AnimationVector1D>,
    private val subtitle: String,
    private val footer: String,
    private val statusText: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The logo fades from 0.2 to full while logo and text rise by 12; the entrance offset
        // closes from -32 to 0 and the footer fades in a little later.
        scope.launch { alpha.animateTo(1f, tween(durationMillis = 900)) }
        scope.launch { translateY.animateTo(-12f, tween(durationMillis = 900)) }
        scope.launch { offset.animateTo(0f, tween(durationMillis = 900)) }
        scope.launch { footerAlpha.animateTo(1f, tween(durationMillis = 600, delayMillis = 300)) }
        delay(STEP_MS)
        statusText.value = subtitle
        delay(STEP_MS)
        statusText.value = footer
        delay(STEP_MS)
        onAnimationFinished(PlaylistStore(context).load())
    }

    private companion object {
        /** How long each status message stays up. */
        const val STEP_MS = 800L
    }
}
