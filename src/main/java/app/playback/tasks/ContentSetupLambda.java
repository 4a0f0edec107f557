package app.playback.tasks;

/**
 * Recompose callback that calls PlayerOverlay.volumeSlider again with the captured arguments.
 */
public final class ContentSetupLambda implements y2.e_2 {
    public final X.p_2 $modifier;
    public final y2.a_2 $onConfirm;
    public final y2.a_2 $onDismiss;
    public final S.o_2 $onSpeedChange;
    public final float $speed;

    public ContentSetupLambda(
            float speed,
            X.p_2 modifier,
            y2.a_2 onConfirm,
            y2.a_2 onDismiss,
            S.o_2 onSpeedChange,
            int changed) {
        this.$speed = speed;
        this.$modifier = modifier;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onSpeedChange = onSpeedChange;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        // Flags are always built from the fixed value 433, whatever changed the constructor
        // received.
        int updatedFlags =
                G.d_2.W(433);
        PlayerOverlay.volumeSlider(
                this.$speed,
                this.$modifier,
                this.$onConfirm,
                this.$onDismiss,
                this.$onSpeedChange,
                composer,
                updatedFlags);
        return m2.m_2.a;
    }
}
