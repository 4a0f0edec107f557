package app.playback.tasks;

import android.content.Context;

import o.a0_2;
import o.b0_2;
import o.d0_2;
import o.h0_2;

/**
 * The tag picks which registration is undone. target and the disposable must have the types cast
 * for that tag, or a ClassCastException follows.
 */
public final class ReleaseAction implements G.G_2 {
    public final int $tag;
    public final Object $this_DisposableEffect;
    public final Object target;

    public ReleaseAction(Object target, int tag, Object disposable) {
        this.$tag = tag;
        this.target = target;
        this.$this_DisposableEffect = disposable;
    }

    @Override
    public final void a() {
        // Tags 0 to 6 remove or unregister. Any other tag adds the object to x.O_2's c instead.
        switch (this.$tag) {
            case 0:
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.target;
                lifecycleOwner.c()
                        .j((LifecycleEventObserver) this.$this_DisposableEffect);
                break;
            case 1:
                ((o.J_2) this.target).a.m(
                        (o.G_2) this.$this_DisposableEffect);
                break;
            case 2:
                ((h0_2) this.target).j.remove(
                        (h0_2) this.$this_DisposableEffect);
                break;
            case 3:
                h0_2 owner = (h0_2) this.target;
                a0_2 value = (a0_2)
                        ((b0_2) this.$this_DisposableEffect).b
                                .getValue();
                // When b holds no value there is nothing to remove from i.
                if (value != null) {
                    d0_2 state = value.e;
                    owner.i.remove(state);
                    break;
                }
                break;
            case 4:
                ((h0_2) this.target).i
                        .remove(
                                (d0_2)
                                        this.$this_DisposableEffect);
                break;
            case 5:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks(
                        (r0.P_2)
                                this.$this_DisposableEffect);
                break;
            case 6:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks(
                        (r0.Q_2) this.$this_DisposableEffect);
                break;
            default:
                ((x.O_2) this.target).c
                        .add(
                                this.$this_DisposableEffect);
                break;
        }
    }
}
