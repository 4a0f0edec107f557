/*
 * Runs the playlist fetch inside a flow on the parser's I/O dispatcher, pipes it through a
 * ChannelImporter on the DAO, and collects into a ChannelCollector.
 */
package app.channels2

import app.channels.ChannelImporter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import playlist.streamFetchJob

suspend fun collectPlaylist(viewModel: ChannelViewModel, playlistUrl: String) {
    val repository = viewModel.repository
    val parser = repository.parser
    val events = flow { streamFetchJob(playlistUrl, parser) }.flowOn(parser.ioDispatcher)
    ChannelImporter(repository.dao)(events).collect(ChannelCollector(viewModel))
}
