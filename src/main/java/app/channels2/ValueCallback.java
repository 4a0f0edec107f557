/*
 * A no-argument callback that reads one MutableState and forwards a value to a Function1, with the
 * behavior picked by kind. The state is read each time invoke runs, so every call forwards the
 * current value rather than the value at construction.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;

import com.dalmetix.player.data.local.IptvChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 hands on the current channel when there is one, kind 1 the string as it is, any other
 * kind the string when it has four characters, else "".
 */
public final class ValueCallback implements Function0 {

    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    // kind=0
    public ValueCallback(MutableState channelState, Function1 onOpen) {
        this.kind = 0;
        this.state = channelState;
        this.callback = onOpen;
    }

    // kind as given
    public ValueCallback(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                IptvChannel channel = (IptvChannel) state.getValue();
                // A null channel means nothing is selected: the callback is skipped and the call
                // still returns Unit.
                if (channel != null) {
                    callback.invoke(channel);
                }
                return result;
            }
            case 1: {
                Function1 callback = this.callback;
                String tab = (String) state.getValue();
                // The value is forwarded even when it is null.
                callback.invoke(tab);
                return result;
            }
            default:
                // Kinds other than 0 and 1 continue to the length check after the switch.
                break;
        }

        String query = (String) state.getValue();
        String forwarded = "";
        // A null value throws NullPointerException here. For example, "1234" is forwarded as it
        // is, while "123" or "12345" forwards the empty string.
        if (query.length() == 4) {
            // The state is read a second time here instead of reusing query.
            forwarded = (String) state.getValue();
        }
        callback.invoke(forwarded);
        return result;
    }
}
