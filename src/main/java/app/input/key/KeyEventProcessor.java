/*
 * A Modifier node that forwards Android key events to optional callbacks. Each handler wraps the
 * event in a NativeKeyEvent, invokes its callback and returns the callback's Boolean. When no
 * callback is set, the handler returns false.
 */
package app.input.key;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventProcessor extends Modifier.Node implements KeyEventHandler {
    public Function1 onEvent;
    public Function1 onPreEvent;

    @Override
    public final boolean onKeyEvent(KeyEvent nativeEvent) {
        boolean value = false;
        if (onEvent != null) {
            // The callback must return a Boolean; any other result fails the cast.
            value = ((Boolean) onEvent.invoke(new NativeKeyEvent(nativeEvent))).booleanValue();
        }
        return value;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent nativeEvent) {
        boolean value = false;
        if (onPreEvent != null) {
            value = ((Boolean) onPreEvent.invoke(new NativeKeyEvent(nativeEvent))).booleanValue();
        }
        return value;
    }
}
