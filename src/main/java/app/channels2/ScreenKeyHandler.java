/*
 * Handles key events and focus changes around a boolean state flag. In kind 0 it consumes the
 * D-pad, Enter and numpad Enter keys while the flag is false, and sets the flag when such a key is
 * released. In kind 1 it writes a received focus value into the flag when one is held.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

public final class ScreenKeyHandler implements Function1 {
    public final int kind;
    public Object controlsFocused;

    /**
     * Holds no state, so the default branch of invoke does nothing but return Unit.
     */
    public ScreenKeyHandler() {
        this.kind = 1;
    }

    public ScreenKeyHandler(MutableState state) {
        this.kind = 0;
        this.controlsFocused = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0: {
                KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) argument).getNativeKeyEvent();

                MutableState state = (MutableState) this.controlsFocused;

                // Once the flag is true, every key returns false and goes on to other handlers.
                if ((Boolean) state.getValue()) {
                    return Boolean.FALSE;
                }
                // Only the listed keys are consumed while the flag is unset
                if (Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_ENTER) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT) &&
                    Key_androidKt.Key(nativeEvent.getKeyCode()) != Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    return Boolean.FALSE;
                }

                // Key down of a listed key is consumed without changing the flag; pressing centre,
                // for example, consumes both events, and only the release sets the flag to true.
                if (nativeEvent.getAction() == KeyEvent.ACTION_UP) {
                    state.setValue(Boolean.TRUE);
                }

                return Boolean.TRUE;
            }
            default: {
                boolean focused = (Boolean) argument;
                MutableState target = (MutableState) this.controlsFocused;
                if (target != null) {
                    target.setValue(focused);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
