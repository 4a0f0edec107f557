package app.channels2

import app.channels.ChannelLoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each state of a running import to the view model's load state.
 */
class ChannelCollector(private val viewModel: ChannelViewModel) : FlowCollector<ChannelLoadState> {

    override suspend fun emit(value: ChannelLoadState) {
        viewModel._loadState.value = value
    }
}
