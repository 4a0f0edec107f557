package app.channels2;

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
    public final S.o_2 modifier;

    /**
     * The changed argument is not stored; re-invocation always uses the fixed constant in invoke.
     */
    public MediaPanelContent(List items, ChannelGroup state, List keys,
                              Function1 onClick, Function1 onLongClick,
                              Function1 onSelect, S.o_2 modifier, int changed) {
        this.items = items;
        this.state = state;
        this.keys = keys;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    /**
     * The first argument must be a G.p_2 or the cast throws ClassCastException; the second
     * argument is ignored.
     */
    @Override
    public Object invoke(Object composerObj, Object changedFlags) {
        G.p_2 composer = (G.p_2) composerObj;
        // The fixed value 196609 is passed to G.d_2.W, whatever flags the caller supplied.
        int flags = G.d_2.W(196609);

        ScreenActions.MediaPanel(items, state, keys,
                onClick, onLongClick, onSelect, modifier,
                composer, flags);

        return Unit.INSTANCE;
    }
}
