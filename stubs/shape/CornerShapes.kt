// Adapter: RoundedCornerShape(dp) for Java callers.
@file:JvmName("CornerShapes")

package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
