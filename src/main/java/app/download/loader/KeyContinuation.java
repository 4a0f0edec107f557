package app.download.loader;

import s2.c_2;

public final class KeyContinuation extends c_2 {
    public Object result;
    public int label;
    /**
     * source and offset hold values across suspension. The re-entry below passes zero, not these
     * fields.
     */
    public MediaLoaderImpl source;
    public long offset;
    public final MediaLoaderImpl owner;

    public KeyContinuation(MediaLoaderImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readKey(0L, this);
    }
}
