// Adapter: collectAsStateWithLifecycle's producer: collects the flow into the state while the lifecycle is STARTED.
package lifecyclecompose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (MutableState<Any?>) -> Unit {
    override suspend fun invoke(state: MutableState<Any?>) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state.value = it }
        }
    }
}
