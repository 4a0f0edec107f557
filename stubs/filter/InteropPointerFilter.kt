// Adapter: the PointerInputFilter of app.pointer.PointerInputNode, handing events on to a real PointerInteropFilter's filter with the node's handler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package filter

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.unit.IntSize
import app.pointer.PointerInputNode

class InteropPointerFilter(node: PointerInputNode) : PointerInputFilter() {
    private val interop = PointerInteropFilter().apply {
        @Suppress("UNCHECKED_CAST")
        onTouchEvent = { event: MotionEvent -> (node.getOnTouchEvent() as (MotionEvent) -> Boolean)(event) }
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        interop.pointerInputFilter.onPointerEvent(pointerEvent, pass, bounds)

    override fun onCancel() = interop.pointerInputFilter.onCancel()

    override val shareWithSiblings: Boolean
        get() = interop.pointerInputFilter.shareWithSiblings
}
