// Adapter: TextUnitType equality on packed type tags.
@file:JvmName("TextUnitTypes")

package unit

import androidx.compose.ui.unit.TextUnitType

fun equal(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)
