// Adapter: the lower-case hex digits okio keeps internal.
@file:JvmName("HexDigits")

package hex

@JvmField
val DIGITS: CharArray = "0123456789abcdef".toCharArray()
