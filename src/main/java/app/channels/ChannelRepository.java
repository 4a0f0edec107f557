package app.channels;

import com.dalmetix.player.data.local.IptvChannelDao;

import kotlin.jvm.functions.Function0;
import l1.T_2;
import l1.s0;
import l1.t0_2;
import playlist.PlaylistParser;

/**
 * Channel queries backed by {@link IptvChannelDao}.
 */
public final class ChannelRepository {
    public final IptvChannelDao dao;
    /**
     * Each repository owns a separate PlaylistParser; none is shared between instances.
     */
    public final PlaylistParser stateHolder;

    public ChannelRepository(IptvChannelDao iptvChannelDao) {
        PlaylistParser parser = new PlaylistParser();
        this.dao = iptvChannelDao;
        this.stateHolder = parser;
    }

    // Builds a paging flow over the sources created by the given factory.
    public static J2.f_2 pagingFlow(Function0 sourceFactory) {
        t0_2 config = new t0_2();
        return new T_2(new s0(sourceFactory, null), config).e;
    }
}
