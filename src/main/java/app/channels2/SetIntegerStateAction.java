/*
 * No-argument callback that writes a fixed int, boxed as an Integer, into a MutableState each time
 * it runs; for example, value 2 sets the state to 2 on every call.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetIntegerStateAction implements Function0 {
    public final /* synthetic */ int value;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ SetIntegerStateAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer num;
        num = Integer.valueOf(this.value);
        this.state.setValue(num);
        return Unit.INSTANCE;
    }
}
