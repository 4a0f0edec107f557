/*
 * Zero-argument callback that forwards one captured int to a one-argument callback, boxing it
 * because Function1 takes an Object.
 */
package app.playback.tasks;

public final class IntInvokeAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final int $value;

    public IntInvokeAction(kotlin.jvm.functions.Function1 callback, int value) {
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        // Each call passes the same captured value.
        this.$callback.invoke(Integer.valueOf(this.$value));
        return kotlin.Unit.INSTANCE;
    }
}
