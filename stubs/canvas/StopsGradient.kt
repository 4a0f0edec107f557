// Adapter: a linear gradient from boxed colours, their stop offsets and packed start/end Offsets (the real LinearGradient constructor is internal), under the name canvas.StopsGradient.
package canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class StopsGradient(colors: List<BoxedColor>, stops: List<Float>, start: Long, end: Long) : ShaderBrush() {
    private val brush = Brush.linearGradient(
        *stops.zip(colors.map { Color(it.value.toULong()) }).toTypedArray(),
        start = unpack(start),
        end = unpack(end)
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    private companion object {
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
