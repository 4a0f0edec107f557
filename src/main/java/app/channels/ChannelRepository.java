package app.channels;

import com.dalmetix.player.data.local.IptvChannelDao;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import playlist.PlaylistParser;

/**
 * Channel queries backed by {@link IptvChannelDao}.
 */
public final class ChannelRepository {
    public final IptvChannelDao dao;
    /**
     * Each repository owns a separate PlaylistParser; none is shared between instances.
     */
    public final PlaylistParser parser;

    public ChannelRepository(IptvChannelDao iptvChannelDao) {
        PlaylistParser parser = new PlaylistParser();
        this.dao = iptvChannelDao;
        this.parser = parser;
    }

    // Builds a paging flow over the sources created by the given factory.
    public static Flow pagingFlow(Function0 sourceFactory) {
        PagingConfig config = new PagingConfig(50, 50, false);
        return new Pager(config, sourceFactory).getFlow();
    }
}
