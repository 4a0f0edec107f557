/*
 * A no-argument function that calls callback with the captured ChannelGroup item and returns Unit.
 * Both branches of the switch do the same, so the value of method does not change the result.
 */
package app.channels2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.ChannelGroup;

// Passes the captured channel group to the callback.
public final class CallbackThunk implements Function0 {
    public final Function1 callback;
    public final ChannelGroup item;
    public final int method;

    public CallbackThunk(Function1 callback, ChannelGroup channel, int method) {
        this.method = method;
        this.callback = callback;
        this.item = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.method) {
            case 0:
                // The callback's own return value is dropped, and invoke returns Unit.INSTANCE in
                // either branch.
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
