package app.download.loader;

import s2.c_2;

public final class ReadContinuation extends c_2 {
    public Object result;
    public int label;
    public final DownloadLoader owner;

    public ReadContinuation(DownloadLoader owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a zero argument, so readBlock must take its state from this continuation,
        // not from its parameter.
        return this.owner.readBlock(0L, this);
    }
}
