package app.playback.tasks;

/**
 * Recompose callback that calls PlayerOverlay.volumeSlider again with the captured arguments.
 */
public final class ContentSetupLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.focus.FocusRequester $modifier;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final androidx.compose.ui.Modifier $onSpeedChange;
    public final float $speed;

    public ContentSetupLambda(
            float speed,
            androidx.compose.ui.focus.FocusRequester modifier,
            kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.ui.Modifier onSpeedChange,
            int changed) {
        this.$speed = speed;
        this.$modifier = modifier;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onSpeedChange = onSpeedChange;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Flags are always built from the fixed value 433, whatever changed the constructor
        // received.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
        PlayerOverlay.autoplayNextCard(
                this.$speed,
                this.$modifier,
                this.$onConfirm,
                this.$onDismiss,
                this.$onSpeedChange,
                composer,
                updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
