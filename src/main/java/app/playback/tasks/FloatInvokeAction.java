/*
 * Zero-argument callback that forwards one captured float to a one-argument callback, boxing it
 * because Function1 takes an Object.
 */
package app.playback.tasks;

public final class FloatInvokeAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final float $value;

    public FloatInvokeAction(kotlin.jvm.functions.Function1 callback, float value) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        // Each call passes the same captured value.
        this.$callback.invoke(Float.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
