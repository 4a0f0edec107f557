// Adapter: packed Color longs for Java callers (white, black, transparent, copy(alpha)); an instance boxes one.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField
        val white: Long = Color.White.value.toLong()

        @JvmField
        val black: Long = Color.Black.value.toLong()

        @JvmField
        val transparent: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
