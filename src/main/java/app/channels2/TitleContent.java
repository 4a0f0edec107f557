/*
 * Keeps the arguments of one ScreenActions.ScreenTitle call, including the caller's changed flags,
 * and replays the call with a given Composer. Unlike the restart lambdas here that pass a
 * constant, it reuses the stored flags with bit 0 set.
 */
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

    public final String time;
    public final List tabs;
    public final String date;
    public final Function1 onTab;
    public final Function1 onCategories;
    public final Function1 onMenu;
    public final Modifier modifier;
    /**
     * Kept so that invoke can rebuild the flags from it.
     */
    public final int changedFlags;

    public TitleContent(String time, List tabs, String date,
                               Function1 onTab, Function1 onCategories, 
                               Function1 onMenu, Modifier modifier, int changedFlags) {
        this.time = time;
        this.tabs = tabs;
        this.date = date;
        this.onTab = onTab;
        this.onCategories = onCategories;
        this.onMenu = onMenu;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer; the second argument is ignored.
     */
    @Override
    public Object invoke(Object composerObj, Object unused) {
        Composer composer = (Composer) composerObj;
        // Stored flags 4 pass 5 to updateChangedFlags, and stored flags 5 also pass 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // time and date are both Strings with tabs between them, so swapping them would compile
        // without error.
        ScreenActions.ScreenTitle(time, tabs, date, onTab, onCategories,
                onMenu, modifier, composer, flags);

        return Unit.INSTANCE;
    }
}
