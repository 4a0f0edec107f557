package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.iconButton. $coroutineScope holds the modifier and
 * $focusableItemsCount holds the changed flags.
 */
public final class ComposeRecomposeLambda implements y2.e_2 {
    public final long $bg;
    public final float $buttonSize;
    public final X.p_2 $coroutineScope;
    public final int $defaultButton;
    public final int $focusableItemsCount;
    public final S.o_2 $hazeState;
    public final y2.a_2 $onClick;
    public final float $spacing;
    public final long $tint;
    public final e0.f_2 icon;

    public ComposeRecomposeLambda(
            e0.f_2 icon,
            float spacing,
            float buttonSize,
            y2.a_2 onClick,
            S.o_2 hazeState,
            long tint,
            long bg,
            X.p_2 modifier,
            int changed,
            int defaultButton) {
        this.icon = icon;
        this.$spacing = spacing;
        this.$buttonSize = buttonSize;
        this.$onClick = onClick;
        this.$hazeState = hazeState;
        this.$tint = tint;
        this.$bg = bg;
        this.$coroutineScope = modifier;
        this.$focusableItemsCount = changed;
        this.$defaultButton = defaultButton;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 6 becomes 7. defaultButton is passed on unchanged as
        // the last argument.
        int updatedFlags =
                G.d_2.W(this.$focusableItemsCount | 1);
        X.p_2 modifier = this.$coroutineScope;
        int defaultButton = this.$defaultButton;
        PlayerOverlay.iconButton(
                this.icon,
                this.$spacing,
                this.$buttonSize,
                this.$onClick,
                this.$hazeState,
                this.$tint,
                this.$bg,
                modifier,
                composer,
                updatedFlags,
                defaultButton);
        return m2.m_2.a;
    }
}
