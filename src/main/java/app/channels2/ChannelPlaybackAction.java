/*
 * Captures every argument of one groupRow call and replays them as a composable function of
 * (Composer, changed mask). invoke ignores the mask it receives and calls groupRow with the stored
 * values.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable body that draws one channel group row with the captured values.
public final class ChannelPlaybackAction implements Function2 {
    public final String name;
    public final int channelCount;
    public final boolean isSelected;
    public final boolean isFavorite;
    /**
     * A packed Compose color value, as ChannelListItemContent computes it from the palette.
     */
    public final long color;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;

    public ChannelPlaybackAction(String name, int channelCount, boolean isSelected, boolean isFavorite, long color, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.name = name;
        this.channelCount = channelCount;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        // updateChangedFlags(1) sets bit 0, the force flag. groupRow then treats its inputs as
        // needing recomposition instead of comparing them with earlier values.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenActions.groupRow(this.name, this.channelCount, this.isSelected, this.isFavorite, this.color, this.onClick, this.onLongClick, this.modifier,
                composer1, changedFlags);
        return Unit.INSTANCE;
    }
}
