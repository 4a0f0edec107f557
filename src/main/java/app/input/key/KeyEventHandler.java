package app.input.key;

import android.view.KeyEvent;

import q0.i_2;

/**
 * Both callbacks return a boolean; the implementations here return false when no handler is set.
 */
public interface KeyEventHandler extends i_2 {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
