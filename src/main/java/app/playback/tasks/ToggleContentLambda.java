/*
 * Replays PlayerOverlay.seekButtons on recomposition with the captured direction and click
 * callback, handing over the composer Compose supplies.
 */
package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.seekButtons. $$changed holds the changed flags, which
 * get bit 0 set before the call.
 */
public final class ToggleContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $isForward;
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $onClick;

    public ToggleContentLambda(boolean isForward, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.$isForward = isForward;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Since $$changed is final, every replay derives its flags from the same captured value.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PlayerOverlay.seekButtons(this.$isForward, this.$onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
