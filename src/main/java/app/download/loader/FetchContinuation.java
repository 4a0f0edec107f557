package app.download.loader;

import s2.c_2;

public final class FetchContinuation extends c_2 {
    public Object result;
    public int label;
    /**
     * segment, offset and length hold values across suspension. The re-entry below passes zeros,
     * not these fields.
     */
    public MediaLoaderImpl segment;
    public long offset;
    public long length;
    public final MediaLoaderImpl owner;

    public FetchContinuation(MediaLoaderImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSegment(0L, 0L, this);
    }
}
