/*
 * A one-argument function that casts its argument to IptvChannel, passes it to callback and
 * returns Unit, whatever value method holds.
 */
package app.channels2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dalmetix.player.data.local.IptvChannel;

// Forwards a picked IptvChannel to the wrapped callback.
public final class ChannelCallbackWrapper implements Function1 {
    public final Function1 callback;
    public final int method;

    public ChannelCallbackWrapper(Function1 callback, int method) {
        this.method = method;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object channel) {
        // An argument that is not an IptvChannel throws ClassCastException here. A null argument
        // passes the cast and reaches the callback as null.
        IptvChannel picked = (IptvChannel) channel;
        switch (this.method) {
            case 0:
                this.callback.invoke(picked);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(picked);
                return Unit.INSTANCE;
        }
    }
}
