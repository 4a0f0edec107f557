// Adapter: Size equality, width, height and min dimension on packed Size longs, for Java callers.
package Y

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object f_2 {
    @JvmStatic
    fun a(size: Long, other: Long): Boolean = size == other

    @JvmStatic
    fun b(size: Long): Float = unpackFloat2(size)

    @JvmStatic
    fun c(size: Long): Float = minOf(unpackFloat1(size), unpackFloat2(size))

    @JvmStatic
    fun d(size: Long): Float = unpackFloat1(size)
}
