package app.channels2

import app.channels.ChannelImporter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import playlist.StreamFetchJob

suspend fun collectPlaylist(host: ChannelViewModel, playlistUrl: String) {
    val repository = host.repository
    val parser = repository.parser
    // Fetching and parsing run on the parser's dispatcher, while collection stays in the caller's
    // context.
    val events = flow(StreamFetchJob(playlistUrl, parser)).flowOn(parser.dispatcher)
    flow(ChannelImporter(repository, events)).collect(ChannelCollector(host))
}
