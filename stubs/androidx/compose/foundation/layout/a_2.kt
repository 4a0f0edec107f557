// Adapter: the size and padding modifiers (their Java names are mangled) under the grab-bag name foundation.layout.a_2.
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun v(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun r(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Defaulted sides (mask bits 1 start, 2 top, 4 end, 8 bottom) are passed as 0, padding's default. */
fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Defaulted values (mask bits 1 horizontal, 2 vertical) are passed as 0, padding's default. */
fun n(modifier: Modifier, horizontal: Float, vertical: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
