/*
 * Creates one of DalmeTixApp's dependencies on demand, chosen by index. Indexes 1 and 2 first read
 * app.database and take a DAO from it, so they rely on that value being an AppDatabase.
 */
package app.ui;

import app.channels.ChannelRepository;
import app.channels.PlaylistRepository;

import com.dalmetix.player.DalmeTixApp;
import com.dalmetix.player.data.local.AppDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of {@link DalmeTixApp}'s lazy dependencies, told apart by index: 0 the database,
 * 1 the channel repository, 2 the playlist repository.
 */
public final class DependencyInitializer implements Function0<Object> {
    private final DalmeTixApp app;
    private final int index;

    public DependencyInitializer(DalmeTixApp app, int index) {
        this.app = app;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return AppDatabase.Companion.getInstance(app);
            case 1:
                return new ChannelRepository(((AppDatabase) app.database.getValue()).channelDao());
            // Every index other than 0 and 1 lands here, not only 2, so any other index also
            // yields a playlist repository.
            default:
                return new PlaylistRepository(((AppDatabase) app.database.getValue()).playlistDao());
        }
    }
}
