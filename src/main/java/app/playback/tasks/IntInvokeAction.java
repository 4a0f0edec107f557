package app.playback.tasks;

/**
 * Passes the same fixed int to the callback every time it runs.
 */
public final class IntInvokeAction implements y2.a_2 {
    public final y2.c_2 $callback;
    public final int $value;

    public IntInvokeAction(y2.c_2 callback, int value) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object a() {
        this.$callback.invoke(Integer.valueOf(this.$value));
        return m2.m_2.a;
    }
}
