// Adapter: the saveable id factory of a dialog.
@file:JvmName("DialogIds")

package dialog

import java.util.UUID

@JvmField
val randomId: () -> UUID = { UUID.randomUUID() }
