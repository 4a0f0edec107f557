/*
 * Feeds the flow into the producer only while the lifecycle is at least STARTED, restarting
 * collection each time it returns there.
 */
package app.compose.platform

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> ProduceStateScope<T>.repeatOnLifecycleBlock(lifecycle: Lifecycle, flow: Flow<T>)
{
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startCollectionContinuation(flow, this@repeatOnLifecycleBlock) }
}
