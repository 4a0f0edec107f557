// Adapter: Modifier.offset(y = dp), whose Java name is mangled, called as app.util.ModifierUtils.offsetY.
@file:JvmName("ModifierUtils")

package app.util

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun offsetY(modifier: Modifier, y: Float): Modifier = modifier.offset(y = y.dp)
