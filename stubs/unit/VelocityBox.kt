// Adapter: a boxed Velocity from its packed long, for Java callers (app/download/loader/NestedScrollConnection).
@file:JvmName("VelocityBox")

package unit

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

fun box(packed: Long): Any = Velocity(unpackFloat1(packed), unpackFloat2(packed))
