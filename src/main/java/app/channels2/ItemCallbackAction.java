/*
 * A no-argument function that passes the first element of the captured Pair to callback and
 * returns Unit. mode is 0 for clicks and 1 for long clicks in ChannelListItemContent, and both
 * values behave the same.
 */
package app.channels2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the first value of the captured pair to the callback.
public final class ItemCallbackAction implements Function0 {
    public final Function1 callback;
    public final Pair item;
    public final int mode;

    public ItemCallbackAction(Function1 callback, Pair item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only the group name is passed on. The second element, the channel list, is never
                // passed to the callback.
                Object label = this.item.getFirst();
                this.callback.invoke(label);
                return Unit.INSTANCE;
            default:
                Object label2 = this.item.getFirst();
                this.callback.invoke(label2);
                return Unit.INSTANCE;
        }
    }
}
