package app.ui

import app.channels2.ContentTab

/** What the root screen shows over the home screen. */
sealed interface LayoutState

/** Nothing shown over the home screen. */
object Idle : LayoutState

/** The overlay was closed. */
object Hidden : LayoutState

/** The stored portal and channel data were cleared: back to the login entry. */
object Done : LayoutState

/** The add-playlist form. */
class PlaylistFormState : LayoutState

/** The settings page, shown by the root in place of the home screen (its Settings button). */
object SettingsLayout : LayoutState

/** The category filter of one content source. */
data class CategoryFilter(@JvmField val tab: ContentTab) : LayoutState

/** A content source chosen by the user. */
data class TabSelection(@JvmField val tab: ContentTab) : LayoutState

/** Keeps a layout to restore later. */
class LayoutHolder(@JvmField var layout: LayoutState) : LayoutState
