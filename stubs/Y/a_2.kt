// Adapter: x and y of a packed CornerRadius long, for Java callers.
package Y

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object a_2 {
    @JvmStatic
    fun b(cornerRadius: Long): Float = unpackFloat1(cornerRadius)

    @JvmStatic
    fun c(cornerRadius: Long): Float = unpackFloat2(cornerRadius)
}
