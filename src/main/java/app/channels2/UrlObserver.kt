/*
 * Feeds a caller's collector either paged channel results chosen by search query, category or a
 * default source, or live rows for a set of stream URLs.
 */
package app.channels2

import app.channels.ChannelRepository
import app.channels.ChannelSearch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun emitChannelPages(
    viewModel: ChannelViewModel,
    collector: FlowCollector<Any?>,
    categoryAndQuery: Pair<String?, String>
) {
    val repository = viewModel.repository
    val (category, query) = categoryAndQuery
    // A non-blank query wins over the category name; with neither, falls back to ChannelSource.
    val flow = when {
        query.isNotBlank() -> ChannelRepository.pagingFlow(ChannelSearch(repository, query, 1))
        category != null -> ChannelRepository.pagingFlow(ChannelSearch(repository, category, 0))
        else -> ChannelRepository.pagingFlow(ChannelSource(repository, 4))
    }
    // emitAll suspends until the chosen flow completes.
    collector.emitAll(flow)
}

suspend fun emitChannelsByUrls(viewModel: ChannelViewModel, collector: FlowCollector<Any?>, urls: Set<String>) {
    // An empty URL set emits one empty list instead of querying the DAO.
    val channelFlow = if (urls.isEmpty()) flowOf(emptyList<Any?>())
    else viewModel.repository.dao.observeByUrls(urls.toList())
    collector.emitAll(channelFlow)
}
