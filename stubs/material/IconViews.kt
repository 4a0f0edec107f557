// Adapter: material3 Icon for Java callers (tint as a packed Color long).
@file:JvmName("IconViews")

package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long = 0L) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
