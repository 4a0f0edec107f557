// Adapter: a dialog's SideEffect: hands the current dismiss callback, properties and direction to the window.
package composeutil

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import dialog.DialogWindowHost

class ViewUpdater(
    private val host: DialogWindowHost,
    private val onDismissRequest: () -> Unit,
    private val properties: DialogProperties,
    private val layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        host.update(onDismissRequest, properties, layoutDirection)
    }
}
