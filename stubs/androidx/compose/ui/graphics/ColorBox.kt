// Adapter: the packed value of a boxed Color for Java callers (the real getter's name is mangled).
@file:JvmName("ColorBox")

package androidx.compose.ui.graphics

fun value(color: Any?): Long = (color as Color).value.toLong()
