package app.channels

/**
 * State of an M3U import as the channel screen shows it: [Idle] before any import, then the
 * events of [ChannelImporter] (ImportProgress, ImportSuccess, ImportFailure).
 */
interface ChannelLoadState {

    /** No import has run yet. */
    data object Idle : ChannelLoadState
}
