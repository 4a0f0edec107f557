// Adapter: KeyInputModifierNode whose value-class key callbacks hand on to plain android KeyEvent ones.
package input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface NativeKeyInputNode : KeyInputModifierNode {
    fun onKeyEvent(keyEvent: android.view.KeyEvent): Boolean

    fun onPreKeyEvent(keyEvent: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)
}
