// Adapter: Offset equality and x/y on packed Offset longs, for Java callers.
package Y

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object c_2 {
    @JvmStatic
    fun b(offset: Long, other: Long): Boolean = offset == other

    @JvmStatic
    fun d(offset: Long): Float = unpackFloat1(offset)

    @JvmStatic
    fun e(offset: Long): Float = unpackFloat2(offset)
}
