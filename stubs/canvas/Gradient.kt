// Adapter: Brush.verticalGradient over boxed colours (its Java name is mangled), under the name canvas.Gradient.
package canvas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class Gradient(colors: List<BoxedColor>) : ShaderBrush() {
    private val brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) }) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}
