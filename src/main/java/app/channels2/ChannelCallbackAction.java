/*
 * Wraps a channel and a one-argument callback into a no-argument action that, when run, passes the
 * channel to the callback and returns Unit.
 */
package app.channels2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dalmetix.player.data.local.IptvChannel;

public final class ChannelCallbackAction implements Function0 {
    public final Function1 callback;
    public final IptvChannel channel;
    public final int kind;

    public ChannelCallbackAction(Function1 onSelect, IptvChannel channel, int kind) {
        this.kind = kind;
        this.callback = onSelect;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                callback.invoke(channel);
                return Unit.INSTANCE;
            default:
                callback.invoke(channel);
                return Unit.INSTANCE;
        }
    }
}
