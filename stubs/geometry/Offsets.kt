// Adapter: Offset equality and x/y on packed Offset longs, for Java callers.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object Offsets {
    @JvmStatic
    fun equal(offset: Long, other: Long): Boolean = offset == other

    @JvmStatic
    fun x(offset: Long): Float = unpackFloat1(offset)

    @JvmStatic
    fun y(offset: Long): Float = unpackFloat2(offset)
}
