// Adapter: activity-compose's private DefaultActivityContentLayoutParams, read by MainActivity.
@file:JvmName("ContentLayoutParams")

package activity

import android.view.ViewGroup

@JvmField
val DEFAULT = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
