package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.ChannelGroup;

/**
 * Restart lambda that re-invokes {@link ScreenActions#MediaPanel}.
 */
public final class MediaPanelContent implements Function2 {

    public final List items;
    public final ChannelGroup state;
    public final List keys;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; re-invocation always uses the fixed constant in invoke.
     */
    public MediaPanelContent(List items, ChannelGroup state, List keys,
                              Function1 onClick, Function1 onLongClick,
                              Function1 onSelect, Modifier modifier, int changed) {
        this.items = items;
        this.state = state;
        this.keys = keys;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    /**
     * The first argument must be a Composer or the cast throws ClassCastException; the second
     * argument is ignored.
     */
    @Override
    public Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // The fixed value 196609 is passed to updateChangedFlags, whatever flags the caller supplied.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);

        ScreenActions.MediaPanel(items, state, keys,
                onClick, onLongClick, onSelect, modifier,
                composer, flags);

        return Unit.INSTANCE;
    }
}
