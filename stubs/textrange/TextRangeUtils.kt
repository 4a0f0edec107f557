// Adapter: TextRange members on a packed long, and TextLayoutResult.getWordBoundary, for Java callers.
@file:JvmName("TextRangeUtils")

package textrange

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

@JvmField
val none: Int = 0

private fun range(packed: Long) = TextRange((packed shr 32).toInt(), packed.toInt())

fun start(range: Long): Int = range(range).start

fun end(range: Long): Int = range(range).end

fun length(range: Long): Int = range(range).length

fun wordBoundary(layout: TextLayoutResult, offset: Int): Long {
    val word = layout.getWordBoundary(offset)
    return (word.start.toLong() shl 32) or (word.end.toLong() and 0xffffffffL)
}
