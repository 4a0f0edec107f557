// Adapter: a dialog's inner content: draws the latest content held in the state.
package dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class DialogContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val content: State<Any?>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
