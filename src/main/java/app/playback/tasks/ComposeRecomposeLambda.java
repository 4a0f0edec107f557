/*
 * Rebuilds PlayerOverlay.iconButton when Compose recomposes its scope. The constructor captures
 * every argument of the original call, and invoke replays them with the composer it is given. The
 * changed flags are refreshed from the stored value, not from the second invoke argument. The
 * defaults mask is handed back untouched.
 */
package app.playback.tasks;

/**
 * Recompose callback for PlayerOverlay.iconButton. $focusRequester holds the requester and
 * $$changed holds the changed flags.
 */
public final class ComposeRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final long $background;
    public final float $iconSize;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final int $$default;
    /**
     * Final, so every recomposition starts from the same captured flags and nothing builds up
     * across replays.
     */
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final float $size;
    public final long $tint;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    /**
     * Parameters follow iconButton's own order, which invoke reproduces. changed and defaults are
     * the two trailing ints, so swapping them would still compile.
     */
    public ComposeRecomposeLambda(
            androidx.compose.ui.graphics.vector.ImageVector icon,
            float size,
            float iconSize,
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier,
            long tint,
            long background,
            androidx.compose.ui.focus.FocusRequester focusRequester,
            int changed,
            int defaults) {
        this.icon = icon;
        this.$size = size;
        this.$iconSize = iconSize;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$tint = tint;
        this.$background = background;
        this.$focusRequester = focusRequester;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Function2 hands the composer over as an untyped Object, so it is cast back before being
        // forwarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 6 becomes 7. defaults is passed on unchanged as
        // the last argument.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        androidx.compose.ui.focus.FocusRequester focusRequester = this.$focusRequester;
        int defaults = this.$$default;
        PlayerOverlay.iconButton(
                this.icon,
                this.$size,
                this.$iconSize,
                this.$onClick,
                this.$modifier,
                this.$tint,
                this.$background,
                focusRequester,
                composer,
                updatedFlags,
                defaults);
        // Function2 returns Object, and Unit.INSTANCE is the value a Kotlin lambda that returns
        // Unit yields.
        return kotlin.Unit.INSTANCE;
    }
}
