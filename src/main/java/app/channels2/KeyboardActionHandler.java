package app.channels2;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 behave the same, and the argument is ignored. Any other kind needs focusTarget to
 * moves the focus down (androidx.compose.ui.focus.FocusMoves, direction 6).
 */
public final class KeyboardActionHandler implements Function1 {
    public final FocusManager focusTarget;
    public final int kind;

    public KeyboardActionHandler(FocusManager focusTarget, int kind) {
        this.kind = kind;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                focusTarget.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                focusTarget.clearFocus(false);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.FocusMoves.moveFocus(focusTarget, 6);
                return Unit.INSTANCE;
        }
    }
}
