// Adapter: Arrangement.spacedBy(dp), whose Java name is mangled, under the name layout.Spacing.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class Spacing(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
