// Adapter: the LaunchedEffect body of collectAsStateWithLifecycle: runs the collector into the state.
package runtime

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateEffect(
    private val collector: suspend (MutableState<Any?>) -> Unit,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collector(state)
}
