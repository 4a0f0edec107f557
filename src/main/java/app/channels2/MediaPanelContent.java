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

    public final List media;
    public final ChannelGroup category;
    public final List categories;
    public final Function1 onCategory;
    public final Function1 onSelect;
    public final Function1 onPlay;
    public final Modifier modifier;

    /**
     * The changed argument is not stored; re-invocation always uses the fixed constant in invoke.
     */
    public MediaPanelContent(List media, ChannelGroup category, List categories,
                              Function1 onCategory, Function1 onSelect,
                              Function1 onPlay, Modifier modifier, int changed) {
        this.media = media;
        this.category = category;
        this.categories = categories;
        this.onCategory = onCategory;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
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

        ScreenActions.MediaPanel(media, category, categories,
                onCategory, onSelect, onPlay, modifier,
                composer, flags);

        return Unit.INSTANCE;
    }
}
