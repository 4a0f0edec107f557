/*
 * Coroutine continuation for a SuspendTask. On resumption, invokeSuspend stores the result, sets
 * the sign bit of label and reenters the delegate's run with this continuation.
 */
package app.channels;

import app.common.SuspendTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public SuspendTask callback;
    public final SuspendTask delegate;

    public StepContinuation(SuspendTask delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.run(null, this);
    }

}
