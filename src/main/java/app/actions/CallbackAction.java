package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands the captured item (a recent channel for kind 1) to the callback. */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object item;
    public final Function1 callback;

    public CallbackAction(int kind, Object item, Function1 callback) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
