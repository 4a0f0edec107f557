/*
 * Collects the flow and copies each emitted value into the produceState holder.
 */
package app.compose.platform

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> collectFlowContinuation(flow: Flow<T>, producer: ProduceStateScope<T>)
{
    flow.collect { producer.value = it } }
