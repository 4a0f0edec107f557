/*
 * Dispose step for a DisposableEffect: when the effect leaves composition, dispose undoes one
 * registration chosen by the tag. target is the owner the object was registered with, and
 * $disposable is the registered object. Each branch casts both to the types its tag expects, so a
 * mismatched pair fails with a ClassCastException at dispose time.
 */
package app.playback.tasks;

import android.content.Context;

import android.content.ComponentCallbacks;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class ReleaseAction implements DisposableEffectResult {
    public final int $tag;
    public final Object $disposable;
    public final Object target;

    public ReleaseAction(Object target, int tag, Object disposable) {
        this.$tag = tag;
        this.target = target;
        this.$disposable = disposable;
    }

    @Override
    public final void dispose() {
        // Tags 0 to 6 remove or unregister. Any other tag adds the object to the holder's previously
        // composed keys instead.
        switch (this.$tag) {
            case 0:
                // Removes this package's LifecycleEventObserver from the owner's current
                // lifecycle.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                lifecycleOwner.getLifecycle()
                        .removeObserver((LifecycleEventObserver) this.$disposable);
                break;
            case 1:
                ((InfiniteTransition) this.target).removeAnimation$animation_core_release(
                        (InfiniteTransition.TransitionAnimationState) this.$disposable);
                break;
            case 2:
                ((Transition) this.target).removeTransition$animation_core_release(
                        (Transition) this.$disposable);
                break;
            case 3:
                // The deferred animation's data is read at dispose time, so only an animation that
                // was actually set up is removed from the owning transition.
                Transition owner = (Transition) this.target;
                Transition.DeferredAnimation.DeferredAnimationData value =
                        ((Transition.DeferredAnimation) this.$disposable)
                                .getData$animation_core_release();
                // When the deferred animation holds no data there is nothing to remove.
                if (value != null) {
                    Transition.TransitionAnimationState state = value.getAnimation();
                    owner.removeAnimation$animation_core_release(state);
                    break;
                }
                break;
            case 4:
                ((Transition) this.target)
                        .removeAnimation$animation_core_release(
                                (Transition.TransitionAnimationState)
                                        this.$disposable);
                break;
            // Cases 5 and 6 do the same thing. The callbacks are unregistered from the application
            // context, not from target itself.
            case 5:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks(
                        (ComponentCallbacks)
                                this.$disposable);
                break;
            case 6:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks(
                        (ComponentCallbacks) this.$disposable);
                break;
            default:
                lazy.LazySaveableKeys.previouslyComposedKeys(this.target)
                        .add(
                                this.$disposable);
                break;
        }
    }
}
