package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;



/** Click handler that forwards to a wrapped callback; every case id behaves the same. */
public final class CallbackInvoke implements Function0 {

    public final int caseId;
    public final Function0 callback;

    public CallbackInvoke(Function0 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The wrapped callback's result is dropped, and EmptyResult is always returned.
        callback.invoke();
        return Unit.INSTANCE;
    }
}
