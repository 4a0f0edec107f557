// Adapter: the view holding a dialog's composition, with the fields the Java copy of Dialog reads.
package dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

class DialogContentLayout(context: Context) : FrameLayout(context) {
    private val view = ComposeView(context)

    @JvmField
    val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * Nothing here reads this flag: the inner ComposeView, given content in init, composes on
     * attach regardless.
     */
    @JvmField
    var shouldCreateComposition = false

    @JvmField
    var parentContext: CompositionContext? = null

    init {
        view.setContent { content.value?.invoke() }
        addView(view)
    }

    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
        view.setParentCompositionContext(parent)
    }

    fun ensureComposition() {
        view.createComposition()
    }

    fun disposeComposition() {
        view.disposeComposition()
    }
}
