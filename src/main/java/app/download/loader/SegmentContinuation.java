package app.download.loader;

import s2.c_2;

public final class SegmentContinuation extends c_2 {
    public Object result;
    public int label;
    public final DownloadLoader owner;

    public SegmentContinuation(DownloadLoader owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with zero arguments, so readSegment must take its state from this
        // continuation, not from its parameters.
        return this.owner.readSegment(0L, 0L, this);
    }
}
