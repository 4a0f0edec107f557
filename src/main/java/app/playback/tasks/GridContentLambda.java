package app.playback.tasks;

import java.util.List;

/**
 * Recompose callback for PlayerOverlay.episodeList with the captured selection and items.
 */
public final class GridContentLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onEpisodeClick;
    public final int $selectedCol;
    public final int $selectedRow;
    public final List $seriesItems;

    public GridContentLambda(
            int selectedRow,
            int selectedCol,
            List seriesItems,
            kotlin.jvm.functions.Function1 onEpisodeClick,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.$selectedRow = selectedRow;
        this.$selectedCol = selectedCol;
        this.$seriesItems = seriesItems;
        this.$onEpisodeClick = onEpisodeClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 4 becomes 5.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Row comes before column. Both are int, so swapping them still compiles.
        PlayerOverlay.channelList(
                this.$selectedRow,
                this.$selectedCol,
                this.$seriesItems,
                this.$onEpisodeClick,
                this.$modifier,
                composer,
                updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
