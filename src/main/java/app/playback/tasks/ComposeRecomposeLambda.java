package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.iconButton. $coroutineScope holds the modifier and
 * $focusableItemsCount holds the changed flags.
 */
public final class ComposeRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final long $bg;
    public final float $buttonSize;
    public final androidx.compose.ui.focus.FocusRequester $coroutineScope;
    public final int $defaultButton;
    public final int $focusableItemsCount;
    public final androidx.compose.ui.Modifier $hazeState;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final float $spacing;
    public final long $tint;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public ComposeRecomposeLambda(
            androidx.compose.ui.graphics.vector.ImageVector icon,
            float spacing,
            float buttonSize,
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier hazeState,
            long tint,
            long bg,
            androidx.compose.ui.focus.FocusRequester modifier,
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
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 6 becomes 7. defaultButton is passed on unchanged as
        // the last argument.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$focusableItemsCount | 1);
        androidx.compose.ui.focus.FocusRequester modifier = this.$coroutineScope;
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
        return kotlin.Unit.INSTANCE;
    }
}
