// Adapter: Updater.set (mangled; its node type is Kotlin-internal), called as runtime.ComposeUtils.set.
@file:JvmName("ComposeUtils")

package runtime

import androidx.compose.runtime.Composer

/** Updater.set: the value goes to the node only when inserting or when it differs from the remembered one. */
@Suppress("UNCHECKED_CAST")
fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block as Any?.(Any?) -> Unit)
    }
}
