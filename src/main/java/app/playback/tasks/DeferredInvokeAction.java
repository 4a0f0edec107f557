/*
 * Zero-argument callback that runs onConfirm only when the captured condition is true. The flag is
 * final, so the check uses the value at capture time, not at call time.
 */
package app.playback.tasks;

public final class DeferredInvokeAction implements kotlin.jvm.functions.Function0 {
    public final boolean $condition;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final int $tag;

    public DeferredInvokeAction(boolean condition, kotlin.jvm.functions.Function0 onConfirm, int tag) {
        this.$tag = tag;
        this.$condition = condition;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        // Every tag takes the same path, so the tag does not change the outcome.
        switch (this.$tag) {
            case 0:
                if (this.$condition) {
                    this.$onConfirm.invoke();
                }
                break;
            default:
                if (this.$condition) {
                    this.$onConfirm.invoke();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
