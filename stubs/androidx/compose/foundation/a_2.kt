// Adapter: the background modifiers (their Java names are mangled) under R8's merged name foundation.a_2.
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
