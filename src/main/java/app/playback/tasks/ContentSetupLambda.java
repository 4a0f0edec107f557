/*
 * Replays PlayerOverlay.autoplayNextCard when its recompose scope is invalidated. It passes the
 * captured progress, focus requester, cancel and play-next callbacks and modifier, along with the
 * composer Compose supplies.
 */
package app.playback.tasks;

/**
 * Recompose callback that calls PlayerOverlay.autoplayNextCard again with the captured arguments.
 */
public final class ContentSetupLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function0 $onPlayNext;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $progress;

    public ContentSetupLambda(
            float progress,
            androidx.compose.ui.focus.FocusRequester focusRequester,
            kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onPlayNext,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.$progress = progress;
        this.$focusRequester = focusRequester;
        this.$onCancel = onCancel;
        this.$onPlayNext = onPlayNext;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Flags are built from the fixed 433 on every recomposition, so they are identical each
        // time this scope is replayed.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
        // The order matches autoplayNextCard. The two Function0 callbacks sit side by side, so
        // swapping onCancel and onPlayNext would still compile.
        PlayerOverlay.autoplayNextCard(
                this.$progress,
                this.$focusRequester,
                this.$onCancel,
                this.$onPlayNext,
                this.$modifier,
                composer,
                updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
