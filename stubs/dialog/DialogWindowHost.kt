// Adapter: the window that hosts a dialog's composition (the library keeps its own private).
package dialog

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

class DialogWindowHost(
    private var onDismissRequest: () -> Unit,
    properties: DialogProperties,
    view: View,
    layoutDirection: LayoutDirection,
    @Suppress("UNUSED_PARAMETER") density: Density,
    dialogId: UUID,
) : ComponentDialog(view.context) {
    @JvmField
    val composeView = DialogContentLayout(context)

    init {
        composeView.tag = "Dialog:$dialogId"
        composeView.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
        composeView.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
        composeView.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
        setContentView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        update(onDismissRequest, properties, layoutDirection)
    }

    /**
     * Only the two dismiss flags of the properties are applied; securePolicy,
     * usePlatformDefaultWidth and decorFitsSystemWindows are ignored here, whereas Compose's own
     * dialog window applies them.
     */
    fun update(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        setCancelable(properties.dismissOnBackPress)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        composeView.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** The dialog never closes itself: a cancel asks the caller to dismiss it. */
    override fun cancel() {
        onDismissRequest()
    }

    fun disposeComposition() {
        composeView.disposeComposition()
    }
}
