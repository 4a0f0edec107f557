/*
 * Key handler for the player screen that counts each key-down other than Back. On a non-mobile
 * device, when the controls are hidden, it uses such a press to show them. Returning TRUE consumes
 * the event. Every other path returns FALSE, so the key continues to other handlers.
 */
package app.playback.tasks;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key_androidKt;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyPressHandler implements Function1 {
    public final boolean $isMobile;
    public final MutableIntState $pressCount;
    public final MutableState $visible$delegate;

    public KeyPressHandler(boolean isMobile, MutableIntState pressCount, MutableState visible) {
        this.$isMobile = isMobile;
        this.$pressCount = pressCount;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Events that are not key-down, or whose key is Back, return false so other
        // handlers still get them.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || Key_androidKt.Key(keyEvent.getKeyCode()) == Key_androidKt.Key(KeyEvent.KEYCODE_BACK)) {
            return Boolean.FALSE;
        }
        // The count goes up before the visibility check, so the press that reveals the controls is
        // counted too.
        this.$pressCount.setIntValue(this.$pressCount.getIntValue() + 1);
        boolean visible = ((Boolean) this.$visible$delegate.getValue()).booleanValue();
        // When the controls are already visible, or on mobile, the press is counted but not
        // consumed.
        if (!visible && !this.$isMobile) {
            this.$visible$delegate.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
