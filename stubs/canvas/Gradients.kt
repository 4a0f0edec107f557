// Adapter: Brush.verticalGradient over boxed colours for Java callers.
@file:JvmName("Gradients")

package canvas

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

fun vertical(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) })
