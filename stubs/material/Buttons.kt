// Adapter: material3 Button and ButtonDefaults.buttonColors for Java callers (R8 dropped Button's other parameters; the colours are packed Color longs).
@file:JvmName("Buttons")

package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun colors(container: Long, content: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))

/** Button(onClick, modifier, colors, content); the boolean is the defaulted enabled slot, so the button is enabled. */
fun button(
    onClick: () -> Unit,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") enabledSlot: Boolean,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val body: @Composable () -> Unit = { Button(onClick = onClick, modifier = modifier, colors = colors, content = content) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
