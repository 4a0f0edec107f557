package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.input.key.ComposeSupport;

/**
 * Mode 0 draws ScreenActions.ButtonLabel, any other mode ComposeSupport.SectionLabel.
 */
public final class DualActionContent implements Function2 {

    public final String label;
    public final int mode;

    /**
     * The changed argument is dropped; both branches pass the fixed value 1 to updateChangedFlags.
     */
    public DualActionContent(String label, int changed, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Only mode 0 selects ButtonLabel; every other value, negatives included, renders
        // SectionLabel with the same label.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.ButtonLabel(label, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeSupport.SectionLabel(label, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
