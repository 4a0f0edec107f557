/*
 * Captures the media entry, selection flag, action callback and modifier of one
 * ScreenActions.MockMediaActions call and replays it when invoked with a Composer. The
 * constructor's changed argument is not stored.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@link ScreenActions#MockMediaActions}.
 */
public final class MockMediaActions implements Function2 {

    public final MockMedia media;
    public final boolean isSelected;
    public final Function0 onAction;
    public final Modifier modifier;

    public MockMediaActions(MockMedia media, boolean isSelected,
                            Function0 onAction, Modifier modifier, int changed) {
        this.media = media;
        this.isSelected = isSelected;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object unused) {
        // If the first argument is not a Composer, the cast throws ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerObj;
        // The caller's flags are never used here; the constant 1 goes to updateChangedFlags on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        ScreenActions.MockMediaActions(media, isSelected, onAction, modifier,
                composer, flags);

        // Unit.INSTANCE is the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
