// Adapter: BorderStroke(width, color) for Java callers (the real factory's name is mangled).
@file:JvmName("BorderStrokes")

package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
