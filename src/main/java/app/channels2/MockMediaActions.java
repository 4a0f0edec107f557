package app.channels2;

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
    public final S.o_2 modifier;

    /**
     * The changed argument is dropped; invoke always passes the fixed value 1.
     */
    public MockMediaActions(MockMedia media, boolean isSelected,
                            Function0 onAction, S.o_2 modifier, int changed) {
        this.media = media;
        this.isSelected = isSelected;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObj, Object unused) {
        G.p_2 composer = (G.p_2) composerObj;
        // The caller's flags are never used here; the constant 1 goes to G.d_2.W on every call.
        int flags = G.d_2.W(1);

        ScreenActions.MockMediaActions(media, isSelected, onAction, modifier,
                composer, flags);

        return Unit.INSTANCE;
    }
}
