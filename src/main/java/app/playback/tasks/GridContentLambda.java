/*
 * invoke hands the composer Compose supplies to channelList along with the captured values. The
 * flags come from $$changed with bit 0 set, passed through updateChangedFlags. Because the field
 * is final, each replay starts from the same value.
 */
package app.playback.tasks;

import java.util.List;

/**
 * Recompose callback for PlayerOverlay.channelList with the captured selection and items.
 */
public final class GridContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $count;
    /**
     * Position of the selected entry. It is not checked against $count or $titles here.
     */
    public final int $currentIndex;
    /**
     * Raw List, passed to channelList exactly as captured.
     */
    public final List $titles;

    public GridContentLambda(
            int currentIndex,
            int count,
            List titles,
            kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.$currentIndex = currentIndex;
        this.$count = count;
        this.$titles = titles;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Index comes before count. Both are int, so swapping them still compiles.
        PlayerOverlay.channelList(
                this.$currentIndex,
                this.$count,
                this.$titles,
                this.$onSelect,
                this.$modifier,
                composer,
                updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
