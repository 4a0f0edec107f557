// Adapter: a solid-colour brush made from a packed Color, for icons/Icons.java (SolidColor's constructor is not Java-callable).
package canvas

import androidx.compose.ui.graphics.Color

class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
