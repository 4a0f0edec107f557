/*
 * Replays PlayerOverlay.speedSelector when its recompose scope is invalidated. It passes the
 * captured speed, change callback and modifier, along with the composer Compose supplies.
 */
package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.speedSelector with the captured speed, callback and
 * modifier.
 */
public final class SliderContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onSpeedChange;
    public final float $speed;

    public SliderContentLambda(
            float speed, kotlin.jvm.functions.Function1 onSpeedChange, androidx.compose.ui.Modifier modifier, int changed) {
        this.$speed = speed;
        this.$onSpeedChange = onSpeedChange;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6 gives 7. The
        // field is final, so every replay starts from the same value.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PlayerOverlay.speedSelector(
                this.$speed, this.$onSpeedChange, this.$modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
