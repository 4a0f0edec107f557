package app.util.function;

import app.channels2.LiveChannelItem;
import app.model.ChannelGroup;
import app.model.Episode;

import kotlin.jvm.functions.Function1;

/**
 * The key of one lazy-list item, chosen by id: 8 a live channel (its stream URL), 9 a channel group
 * (its key), 10 an episode (its id).
 */
public final class IndexedKeyFunction implements Function1 {
    public final int id;

    public IndexedKeyFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object item) {
        switch (id) {
            case 8:
                return ((LiveChannelItem) item).channel.getStreamUrl();
            case 9:
                return ((ChannelGroup) item).key;
            default:
                return ((Episode) item).episodeId;
        }
    }
}
