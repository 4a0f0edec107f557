package app.playback.tasks;

/**
 * Calls onConfirm only when the condition fixed at construction is true. Both tags behave the
 * same.
 */
public final class DeferredInvokeAction implements y2.a_2 {
    public final boolean $condition;
    public final y2.a_2 $onConfirm;
    public final int $tag;

    public DeferredInvokeAction(boolean condition, y2.a_2 onConfirm, int tag) {
        this.$tag = tag;
        this.$condition = condition;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object a() {
        switch (this.$tag) {
            case 0:
                if (this.$condition) {
                    this.$onConfirm.a();
                }
                break;
            default:
                if (this.$condition) {
                    this.$onConfirm.a();
                }
                break;
        }
        return m2.m_2.a;
    }
}
