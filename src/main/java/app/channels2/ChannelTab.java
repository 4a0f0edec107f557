package app.channels2;

/** The list shown under Live TV: every group, or the favourite channels. */
public enum ChannelTab {
    LiveTv,
    Favorites
}
