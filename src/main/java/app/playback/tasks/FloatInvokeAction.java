package app.playback.tasks;

/**
 * Passes the same fixed float to the callback every time it runs.
 */
public final class FloatInvokeAction implements y2.a_2 {
    public final y2.c_2 $callback;
    public final float $value;

    public FloatInvokeAction(y2.c_2 callback, float value) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object a() {
        this.$callback.invoke(Float.valueOf(this.$value));
        return m2.m_2.a;
    }
}
