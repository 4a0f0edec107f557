package app.channels2;

import m2.Pair;
import m2.Unit;
import y2.Function0;
import y2.Function1;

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
        // Both modes pass only item.first, and item.second is never read. A null pair throws
        // NullPointerException.
        switch (this.mode) {
            case 0:
                Object label = this.item.first;
                this.callback.invoke(label);
                return Unit.INSTANCE;
            default:
                Object label2 = this.item.first;
                this.callback.invoke(label2);
                return Unit.INSTANCE;
        }
    }
}
