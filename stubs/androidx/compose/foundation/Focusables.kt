// Adapter: focusable with its defaults (bit 1 of mask: enabled defaulted, bit 2: no interaction source).
@file:JvmName("Focusables")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

fun focusable(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
    modifier.focusable(enabled = if (mask and 1 != 0) true else enabled, interactionSource = interactionSource)
