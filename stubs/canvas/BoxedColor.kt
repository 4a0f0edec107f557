// Adapter: a boxed Color (Color's box is not Java-callable) and Color.copy(alpha).
package canvas

import androidx.compose.ui.graphics.Color

class BoxedColor(val value: Long) {
    companion object {
        /** The splash screen's dot and status colour. */
        @JvmField
        val dotColor: Long = Color.White.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
