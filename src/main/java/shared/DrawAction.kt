package shared

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import graphics.layer.GraphicsLayer

/**
 * The draw block a GraphicsLayer records: when its outline path cannot clip but a clip is asked
 * for, the drawing is clipped to that path; otherwise the layer's draw block runs as it is.
 */
class DrawAction(private val layer: GraphicsLayer) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        @Suppress("UNCHECKED_CAST")
        val drawBlock = layer.drawBlock as (DrawScope) -> Unit
        val path = layer.roundRectPath
        if (layer.isClipDisabled && layer.clipRequested && path != null) {
            scope.clipPath(path) { drawBlock(this) }
        } else {
            drawBlock(scope)
        }
    }
}
