/*
 * Decides how a flow feeds a produceState holder: it collects directly in the current coroutine
 * when the context is empty, and otherwise inside withContext through collectFlowContinuation.
 */
package app.compose.platform

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun <T> startCollectionContinuation(
    flow: Flow<T>,
    producer: ProduceStateScope<T>
)
{
    // With this value the direct branch runs; a non-empty context here would move collection onto
    // that context.
    val context: CoroutineContext = EmptyCoroutineContext
    // Collect in place unless another context is given
    if (context == EmptyCoroutineContext) {
        flow.collect { producer.value = it }
    } else {
        withContext(context) {
            collectFlowContinuation(flow, producer)
        }
    }
}
