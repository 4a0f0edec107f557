package app.playback.tasks

/**
 * The player's state, one value at a time in [PlayerController.playbackState]: idle, loading or
 * buffering, connected (ready), reconnecting (a retry, [ReconnectingState]), ended, or in error
 * ([ErrorState]). The home screen reads it too.
 */
interface ConnectionState

/** Nothing loaded. */
object IdleState : ConnectionState

/** A stream is loading or buffering. */
object LoadingState : ConnectionState

/** The player is ready and plays. */
object ConnectedState : ConnectionState

/** The item played to its end. */
object EndedState : ConnectionState

/** How well the stream plays, rated from recent stalls. */
enum class ConnectionQuality { GOOD, MEDIUM, POOR }
