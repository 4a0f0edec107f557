package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;

/**
 * Both kinds pass the same channel to the callback; the kind only tells the two row variants
 * apart.
 */
public final class ChannelCallbackAction implements y2.a_2 {
    public final y2.c_2 callback;
    public final IptvChannel channel;
    public final int kind;

    public ChannelCallbackAction(y2.c_2 onSelect, IptvChannel channel, int kind) {
        this.kind = kind;
        this.callback = onSelect;
        this.channel = channel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                callback.invoke(channel);
                return m2.m_2.a;
            default:
                callback.invoke(channel);
                return m2.m_2.a;
        }
    }
}
