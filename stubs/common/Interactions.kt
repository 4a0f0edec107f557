// Adapter: Modifier.clickable for Java callers (bits of mask: 1 enabled, 2 label, 4 role defaulted).
@file:JvmName("Interactions")

package common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)
