// Adapter: NestedScrollDispatcher's fling dispatch (dispatchPreFling, dispatchPostFling) on packed Velocity longs, for Java callers.
@file:JvmName("DispatcherFlings")

package app.download.loader

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

private fun velocity(packed: Long) = Velocity(unpackFloat1(packed), unpackFloat2(packed))

suspend fun dispatchPreFling(dispatcher: NestedScrollDispatcher, available: Long): Velocity =
    dispatcher.dispatchPreFling(velocity(available))

suspend fun dispatchPostFling(dispatcher: NestedScrollDispatcher, consumed: Long, available: Long): Velocity =
    dispatcher.dispatchPostFling(velocity(consumed), velocity(available))
