package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.seekButton. $focusManager holds the changed flags, which
 * get bit 0 set before the call.
 */
public final class ToggleContentLambda implements y2.e_2 {
    public final boolean $enabled;
    public final int $focusManager;
    public final y2.a_2 $onToggle;

    public ToggleContentLambda(boolean enabled, y2.a_2 onToggle, int changed) {
        this.$enabled = enabled;
        this.$onToggle = onToggle;
        this.$focusManager = changed;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        int updatedFlags =
                G.d_2.W(this.$focusManager | 1);
        PlayerOverlay.seekButton(this.$enabled, this.$onToggle, composer, updatedFlags);
        return m2.m_2.a;
    }
}
