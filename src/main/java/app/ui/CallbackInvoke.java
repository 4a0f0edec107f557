package app.ui;

import callbacks.Callback0;

import results.EmptyResult;

/** Click handler that forwards to a wrapped callback; every case id behaves the same. */
public final class CallbackInvoke implements Callback0 {

    public final int caseId;
    public final Callback0 callback;

    public CallbackInvoke(Callback0 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The wrapped callback's result is dropped, and EmptyResult is always returned.
        callback.invoke();
        return EmptyResult.INSTANCE;
    }
}
