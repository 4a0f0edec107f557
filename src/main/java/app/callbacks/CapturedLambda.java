package app.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Text field callbacks, chosen by kind: 10 the PIN field's onValueChange (digits only, at most 4,
 * clears the error), 11 the keyboard's onDone (clears the focus, then runs the action), 12 the
 * query field's onValueChange (stores the text, then reports it).
 */
public final class CapturedLambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturedLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 10: {
                String text = (String) arg;
                if (text.length() <= 4 && text.chars().allMatch(Character::isDigit)) {
                    ((MutableState) first).setValue(text);
                    ((MutableState) second).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((FocusManager) first).clearFocus(false);
                ((Function0) second).invoke();
                return Unit.INSTANCE;
            default: {
                String text = (String) arg;
                ((MutableState) second).setValue(text);
                ((Function1) first).invoke(text);
                return Unit.INSTANCE;
            }
        }
    }
}
