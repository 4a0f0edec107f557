// Adapter: TextUnit type/value and Density.toPx on a packed TextUnit long, for Java callers.
@file:JvmName("TextUnitValues")

package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun textUnit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

fun type(size: Long): Long = size and 0xFF00000000L

fun value(size: Long): Float = textUnit(size).value

fun toPx(density: Density, size: Long): Float = with(density) { textUnit(size).toPx() }
