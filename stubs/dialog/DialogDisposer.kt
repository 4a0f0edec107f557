// Adapter: a dialog's DisposableEffect: shows the window, and dismisses it and its composition on dispose.
package dialog

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DialogDisposer(private val host: DialogWindowHost, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        host.show()
        return scope.onDispose {
            host.dismiss()
            host.disposeComposition()
        }
    }
}
