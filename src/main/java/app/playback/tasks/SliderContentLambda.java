package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.speedSelector with the captured value, callback and
 * modifier.
 */
public final class SliderContentLambda implements y2.e_2 {
    public final int $$changed;
    public final S.o_2 $modifier;
    public final y2.c_2 $onValueChange;
    public final float $value;

    public SliderContentLambda(
            float value, y2.c_2 onValueChange, S.o_2 modifier, int changed) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 0 becomes 1.
        int updatedFlags =
                G.d_2.W(this.$$changed | 1);
        PlayerOverlay.speedSelector(
                this.$value, this.$onValueChange, this.$modifier, composer, updatedFlags);
        return m2.m_2.a;
    }
}
