// Adapter: x and y of a packed CornerRadius long, for Java callers.
package geometry

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object CornerRadii {
    @JvmStatic
    fun x(cornerRadius: Long): Float = unpackFloat1(cornerRadius)

    @JvmStatic
    fun y(cornerRadius: Long): Float = unpackFloat2(cornerRadius)
}
