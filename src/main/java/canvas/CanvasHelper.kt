/*
 * Gets the platform canvas that backs a Compose canvas, suppressing visibility checks to read its
 * internal field. It also holds one shared platform Canvas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package canvas

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

object CanvasHelper {
    val sharedCanvas = android.graphics.Canvas()
    fun toAndroidCanvas(canvas: Canvas): android.graphics.Canvas = (canvas as AndroidCanvas).internalCanvas
}
