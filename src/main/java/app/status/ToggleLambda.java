package app.status;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click handler that flips one Boolean state and closes the other. The player overlay builds it
 * twice over the same two states in swapped order (token 1 and 2), so opening one panel closes the
 * other.
 */
public final class ToggleLambda implements Function0 {
    public final MutableState toggled;
    public final MutableState closed;
    public final int token;

    public ToggleLambda(MutableState toggled, MutableState closed, int token) {
        this.toggled = toggled;
        this.closed = closed;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        toggled.setValue(!((Boolean) toggled.getValue()));
        closed.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
