// Adapter: rememberSaveable as its Java caller passes it (no key argument).
@file:JvmName("RememberSaveables")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable

/** rememberSaveable(*inputs, init) with the default saver and key. */
@Composable
fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, Any>? = null, init: () -> Any): Any =
    rememberSaveable(*inputs, init = init)
