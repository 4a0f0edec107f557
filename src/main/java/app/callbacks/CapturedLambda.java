package app.callbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Text field callbacks of the dialogs, chosen by kind. 10: PIN input (digits only, at most four,
 * and the error line cleared). 11: keyboard done (focus cleared, then the action). 12: query input
 * (the state takes the text, then the listener is told).
 */
public final class CapturedLambda implements Function1<Object, Unit> {

    public final Object first;
    public final int kind;
    public final Object second;

    public CapturedLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 10: {
                String text = (String) value;
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length() && digits.length() < 4; i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        digits.append(text.charAt(i));
                    }
                }
                ((MutableState) first).setValue(digits.toString());
                ((MutableState) second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11:
                ((FocusManager) first).clearFocus(false);
                ((Function0) second).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) second).setValue(value);
                ((Function1) first).invoke(value);
                return Unit.INSTANCE;
        }
    }
}
