/*
 * Lifecycle observer whose behaviour depends on the tag. One variant drives a PlayerController
 * from ON_START and ON_STOP. The other toggles a SavedStateRegistry's saving flag. target must
 * hold the object that matches the tag, since each branch casts it without a check.
 */
package app.playback.tasks;

import androidx.media3.common.Player;

/**
 * Tag 0 drives the player from lifecycle events. Any other tag mirrors start and stop onto
 * SavedStateRegistry's isAllowingSavingState.
 */
public final class LifecycleEventObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int $tag;
    public final Object target;

    public LifecycleEventObserver(int tag, Object target) {
        this.$tag = tag;
        this.target = target;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.$tag) {
            case 0: {
                // The lookup table gives 1 for ON_START and 2 for ON_STOP. Every other event gives
                // 0, which falls to the default and does nothing.
                int mapped = LifecycleSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()];
                PlayerController playerController = (PlayerController) this.target;
                Player player = playerController.player;
                switch (mapped) {
                    case 1:
                        player.setPlayWhenReady(true);
                        break;
                    case 2:
                        // savePosition skips live streams, an unset URL and a position of zero, so
                        // on those ON_STOP only pauses.
                        playerController.savePosition();
                        player.setPlayWhenReady(false);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                androidx.savedstate.SavedStateRegistry registry = (androidx.savedstate.SavedStateRegistry) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registry, "this$0");
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    // isAllowingSavingState is true between ON_START and ON_STOP.
                    registry.setAllowingSavingState$savedstate_release(true);
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    registry.setAllowingSavingState$savedstate_release(false);
                }
                // Any event other than ON_START and ON_STOP leaves the flag as it is.
                return;
            }
        }
    }
}
