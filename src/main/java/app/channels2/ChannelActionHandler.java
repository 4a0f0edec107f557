package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.input.key.ComposeSupport;

// Composable body that forwards the captured label (or modifier), flag and callback
// to one of four item composables, chosen by mode.
public final class ChannelActionHandler implements Function2 {
    /**
     * Mode picks the branch in invoke. argument is cast to String in modes 0 to 2 and to Modifier
     * in any other mode.
     */
    public final Function0 callback;
    public final Object argument; // label String, or the Modifier in mode 3
    public final boolean flag;
    public final int mode;

    // Mode 3: list row that takes a modifier.
    public ChannelActionHandler(int changed, Modifier modifier, Function0 callback, boolean flag) {
        this.mode = 3;
        this.callback = callback;
        this.argument = modifier;
        this.flag = flag;
    }

    // Modes 0 to 2: items that take a label.
    public ChannelActionHandler(String label, boolean flag, Function0 callback, int changed, int mode) {
        // Only 0, 1 or 2 work here. Any other value reaches the default branch, which casts the
        // label to Modifier and throws ClassCastException.
        this.mode = mode;
        this.argument = label;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        switch (this.mode) {
            case 0: {
                // Each branch passes its own fixed value to updateChangedFlags. The changed
                // argument of invoke is never read.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.toggleItem((String) this.argument, this.flag, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeSupport.SettingsItem((String) this.argument, this.flag, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeSupport.SettingsItem((String) this.argument, this.flag, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // categoriesButton takes the flags and composer first, then the modifier, callback and
                // flag.
                ScreenActions.categoriesButton((Modifier) this.argument, this.callback, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
