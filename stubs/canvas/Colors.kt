// Adapter: Color.toArgb for a packed Color long.
@file:JvmName("Colors")

package canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
