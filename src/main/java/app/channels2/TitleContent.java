package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@link ScreenActions#ScreenTitle}.
 */
public final class TitleContent implements Function2 {

    public final String title;
    public final List items;
    public final String subtitle;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Modifier modifier;
    /**
     * Kept so that each re-invocation reuses the caller's flags.
     */
    public final int changedFlags;

    public TitleContent(String title, List items, String subtitle,
                               Function1 onPrimary, Function1 onSecondary, 
                               Function1 onTertiary, Modifier modifier, int changedFlags) {
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer; the second argument is ignored.
     */
    @Override
    public Object invoke(Object composerObj, Object unused) {
        Composer composer = (Composer) composerObj;
        // Bit 0 is always set, e.g. stored flags 4 become 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        ScreenActions.ScreenTitle(title, items, subtitle, onPrimary, onSecondary,
                onTertiary, modifier, composer, flags);

        return Unit.INSTANCE;
    }
}
