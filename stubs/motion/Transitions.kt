// Adapter: infiniteRepeatable(spec, repeatMode), whose Java name is mangled, called as motion.Transitions.infiniteRepeatable.
@file:JvmName("Transitions")

package motion

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** repeatMode is RepeatMode's ordinal + 1; mask 4 leaves the start offset at its default. */
fun infiniteRepeatable(spec: KeyframesSpec<Float>, repeatMode: Int, @Suppress("UNUSED_PARAMETER") mask: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(spec, RepeatMode.entries[repeatMode - 1])
