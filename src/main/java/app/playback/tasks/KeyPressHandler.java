package app.playback.tasks;

import G.b0_2;
import G.f0_2;

import android.view.KeyEvent;

/**
 * Counts qualifying key events and, on a non-mobile device, makes the content visible on the first
 * one.
 */
public final class KeyPressHandler implements y2.c_2 {
    public final boolean $isMobile;
    public final f0_2 $pressCount;
    public final b0_2 $visible$delegate;

    public KeyPressHandler(boolean isMobile, f0_2 pressCount, b0_2 visible) {
        this.$isMobile = isMobile;
        this.$pressCount = pressCount;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((i0.b_2) event).a;
        z2.k_2.e("event", keyEvent);
        // Events whose type code isn't 2, or whose key matches i0.a_2.b, return false so other
        // handlers still get them.
        if (i0.c_2.O(keyEvent) != 2 || i0.a_2.a(Y2.d_2.e(keyEvent.getKeyCode()), i0.a_2.b)) {
            return Boolean.FALSE;
        }
        this.$pressCount.i(this.$pressCount.h() + 1);
        boolean booleanValue = ((Boolean) this.$visible$delegate.getValue()).booleanValue();
        // The count is raised first, so even a consumed press is counted.
        if (!booleanValue && !this.$isMobile) {
            this.$visible$delegate.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
