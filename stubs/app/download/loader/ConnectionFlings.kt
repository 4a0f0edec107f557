// Adapter: NestedScrollNode's fling calls, through its NestedScrollConnection, (onPostFling, onPreFling) on packed Velocity longs, for Java callers.
@file:JvmName("ConnectionFlings")

package app.download.loader

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

private fun velocity(packed: Long) = Velocity(unpackFloat1(packed), unpackFloat2(packed))

suspend fun onPostFling(node: NestedScrollConnection, consumed: Long, available: Long): Velocity =
    node.onPostFling(velocity(consumed), velocity(available))

suspend fun onPreFling(node: NestedScrollConnection, available: Long): Velocity = node.onPreFling(velocity(available))
