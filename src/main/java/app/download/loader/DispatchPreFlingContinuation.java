/*
 * Holds the resume state for DispatcherFlings.dispatchPreFling on one NestedScrollDispatcher.
 * invokeSuspend stores the value it was resumed with, flags label, and calls dispatchPreFling
 * again with this object as its continuation.
 */
package app.download.loader;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchPreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedScrollDispatcher owner;

    public DispatchPreFlingContinuation(NestedScrollDispatcher owner, Continuation completion) {
        super(completion);
        // owner is fixed here, so every resumed call runs against the same dispatcher.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DispatcherFlings.dispatchPreFling(this.owner, 0L, this);
    }
}
