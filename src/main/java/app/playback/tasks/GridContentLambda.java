package app.playback.tasks;

import java.util.List;

/**
 * Recompose callback for PlayerOverlay.episodeList with the captured selection and items.
 */
public final class GridContentLambda implements y2.e_2 {
    public final int $$changed;
    public final S.o_2 $modifier;
    public final y2.c_2 $onEpisodeClick;
    public final int $selectedCol;
    public final int $selectedRow;
    public final List $seriesItems;

    public GridContentLambda(
            int selectedRow,
            int selectedCol,
            List seriesItems,
            y2.c_2 onEpisodeClick,
            S.o_2 modifier,
            int changed) {
        this.$selectedRow = selectedRow;
        this.$selectedCol = selectedCol;
        this.$seriesItems = seriesItems;
        this.$onEpisodeClick = onEpisodeClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        // The stored flags get bit 0 set, so 4 becomes 5.
        int updatedFlags =
                G.d_2.W(this.$$changed | 1);
        // Row comes before column. Both are int, so swapping them still compiles.
        PlayerOverlay.episodeList(
                this.$selectedRow,
                this.$selectedCol,
                this.$seriesItems,
                this.$onEpisodeClick,
                this.$modifier,
                composer,
                updatedFlags);
        return m2.m_2.a;
    }
}
