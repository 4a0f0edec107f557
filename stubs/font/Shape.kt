// Adapter: Brush.verticalGradient over boxed colours for Java callers.
@file:JvmName("Shape")

package font

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

fun gradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) })
