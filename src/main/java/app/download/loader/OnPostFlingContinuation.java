/*
 * Holds the resume state for ConnectionFlings.onPostFling on one NestedScrollNode. invokeSuspend
 * stores the incoming result, flags label, and calls onPostFling again with the stored owner and
 * this continuation.
 */
package app.download.loader;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnPostFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * segment, offset and length are never assigned in this class. They start as null and 0.
     */
    public NestedScrollNode segment;
    public long offset;
    public long length;
    public final NestedScrollNode owner;

    public OnPostFlingContinuation(NestedScrollNode owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ConnectionFlings.onPostFling(this.owner, 0L, 0L, this);
    }
}
