package app.input.key;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Forwards events to optional handlers; a null handler yields false.
 */
public final class KeyEventProcessor extends Modifier.Node implements KeyEventHandler {
    public Function1 keyHandler;
    public Function1 preKeyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent nativeEvent) {
        boolean value = false;
        if (keyHandler != null) {
            // The handler must return a Boolean; a null result throws on unboxing.
            value = ((Boolean) keyHandler.invoke(new NativeKeyEvent(nativeEvent))).booleanValue();
        }
        return value;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent nativeEvent) {
        boolean value = false;
        if (preKeyHandler != null) {
            value = ((Boolean) preKeyHandler.invoke(new NativeKeyEvent(nativeEvent))).booleanValue();
        }
        return value;
    }
}
