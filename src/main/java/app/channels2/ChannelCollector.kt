package app.channels2

import app.channels.ChannelItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each state of a running import to the view model's load state.
 */
class ChannelCollector(private val host: ChannelViewModel) : FlowCollector<ChannelItem> {

    override suspend fun emit(value: ChannelItem) {
        host._loadState.value = value
    }
}
