package app.channels2;

import app.channels.ChannelRepository;

import kotlin.jvm.functions.Function0;

/**
 * Paging source factory for the whole channel list, used when neither a search text nor a
 * category is selected.
 */
public final class ChannelSource implements Function0 {

    public final ChannelRepository repository;
    public final int kind;

    public ChannelSource(ChannelRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return repository.dao.pagingAll();
    }
}
