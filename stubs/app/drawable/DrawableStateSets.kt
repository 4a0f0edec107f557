// Adapter: appcompat's DrawableUtils keeps these two state sets private; same values.
package app.drawable

object DrawableStateSets {
    @JvmField val ALTERNATE_STATE_SET = intArrayOf(android.R.attr.state_checked)
    @JvmField val RESET_STATE_SET = intArrayOf()
}
