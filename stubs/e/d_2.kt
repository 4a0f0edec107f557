// Adapter: activity-compose's private DefaultActivityContentLayoutParams, read by MainActivity as e.d_2.a.
@file:JvmName("d_2")

package e

import android.view.ViewGroup

@JvmField
val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
