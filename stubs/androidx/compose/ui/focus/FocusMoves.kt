// Adapter: FocusManager.moveFocus for Java callers (the real member's name is mangled).
@file:JvmName("FocusMoves")

package androidx.compose.ui.focus

fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        else -> FocusDirection.Down
    }
)
