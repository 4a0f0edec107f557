// Adapter: hands on to AccessibilityNodeInfoCompat's package-private action-name lookup.
@file:JvmName("NodeInfoCompat")

package androidx.core.view.accessibility

fun actionName(actionId: Int): String = AccessibilityNodeInfoCompat.getActionSymbolicName(actionId)
