package app.model

/** The ranked live channels, the alternate stream URLs of each kept channel's stream URL, and the
 *  non-empty groups. */
data class GroupedChannels(
    val channels: List<LiveItem>,
    val alternates: Map<String, List<String>>,
    val groups: List<ChannelGroup>
)
