// Adapter: the background modifiers for Java callers (with a packed colour: mangled; with a brush: its defaults).
@file:JvmName("Backgrounds")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun color(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun brush(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
