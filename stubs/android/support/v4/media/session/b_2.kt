// Adapter: library statics that the Java code calls under R8's merged name b_2.
@file:JvmMultifileClass
@file:JvmName("b_2")

package android.support.v4.media.session

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun c(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** rememberSaveable(*inputs, init) with the default saver and key. */
@Composable
fun J(inputs: Array<Any?>, saver: Saver<Any, Any>? = null, init: () -> Any): Any =
    rememberSaveable(*inputs, init = init)
