package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.seekButton. $focusManager holds the changed flags, which
 * get bit 0 set before the call.
 */
public final class ToggleContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final int $focusManager;
    public final kotlin.jvm.functions.Function0 $onToggle;

    public ToggleContentLambda(boolean enabled, kotlin.jvm.functions.Function0 onToggle, int changed) {
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$focusManager = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$focusManager | 1);
        PlayerOverlay.seekButtons(this.$enabled, this.$onToggle, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
