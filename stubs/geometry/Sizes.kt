// Adapter: Size equality, width, height and min dimension on packed Size longs, for Java callers.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object Sizes {
    @JvmStatic
    fun equal(size: Long, other: Long): Boolean = size == other

    @JvmStatic
    fun height(size: Long): Float = unpackFloat2(size)

    @JvmStatic
    fun minDimension(size: Long): Float = minOf(unpackFloat1(size), unpackFloat2(size))

    @JvmStatic
    fun width(size: Long): Float = unpackFloat1(size)
}
