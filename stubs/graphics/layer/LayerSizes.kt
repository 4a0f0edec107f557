// Adapter: IntSize.toSize() and DrawContext.size on packed longs, for graphics.layer.GraphicsLayer.
@file:JvmName("LayerSizes")

package graphics.layer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

fun toRoundedSize(intSize: Long): Long {
    val size = IntSize(unpackInt1(intSize), unpackInt2(intSize)).toSize()
    return packFloats(size.width, size.height)
}

fun setSize(drawContext: DrawContext, size: Long) {
    drawContext.size = Size(unpackFloat1(size), unpackFloat2(size))
}
