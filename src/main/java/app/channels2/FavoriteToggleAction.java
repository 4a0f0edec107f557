/*
 * Binds a channel to the view model as a no-argument action that, when run, calls toggleFavorite
 * on that channel and returns Unit.
 */
package app.channels2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.dalmetix.player.data.local.IptvChannel;

public final class FavoriteToggleAction implements Function0 {
    public final ChannelViewModel controller;
    public final IptvChannel channel;
    public final int kind;

    public FavoriteToggleAction(ChannelViewModel controller, IptvChannel channel, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // kind only picks between two identical branches, so every value toggles the same channel.
        switch (kind) {
            case 0:
                controller.toggleFavorite(channel);
                return Unit.INSTANCE;
            default:
                controller.toggleFavorite(channel);
                return Unit.INSTANCE;
        }
    }
}
