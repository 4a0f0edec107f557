package app.channels2

import app.channels.ChannelRepository
import app.channels.ChannelSearch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun observeUrlPair(
    owner: ChannelViewModel,
    collector: FlowCollector<Any?>,
    value: Pair<String?, String>
) {
    val repository = owner.repository
    val (providerId, url) = value
    // A non-blank URL wins over the provider id; with neither, falls back to ChannelSource.
    val flow = when {
        url.isNotBlank() -> ChannelRepository.pagingFlow(ChannelSearch(repository, url, 1))
        providerId != null -> ChannelRepository.pagingFlow(ChannelSearch(repository, providerId, 0))
        else -> ChannelRepository.pagingFlow(ChannelSource(repository, 4))
    }
    collector.emitAll(flow)
}

suspend fun observeUrlSet(owner: ChannelViewModel, flow: FlowCollector<Any?>, urls: Set<String>) {
    // An empty set emits one empty list instead of querying the dao.
    val channelFlow = if (urls.isEmpty()) flowOf(emptyList<Any?>())
    else owner.repository.dao.observeByUrls(urls.toList())
    flow.emitAll(channelFlow)
}
