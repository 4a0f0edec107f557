// Adapter: Color members that Java cannot call (value-class getters), under the name canvas.Colors.
@file:JvmName("Colors")

package canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The default icon paint: Color.Black. */
fun defaultColor(): Long = Color.Black.value.toLong()

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
