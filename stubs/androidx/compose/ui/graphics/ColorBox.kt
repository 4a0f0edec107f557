// Adapter: the packed value of a boxed Color for Java callers (the real getter's name is mangled).
@file:JvmName("ColorBox")

package androidx.compose.ui.graphics

fun value(color: Any?): Long = (color as Color).value.toLong()

fun black(): Long = Color.Black.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

fun white(): Long = Color.White.value.toLong()
