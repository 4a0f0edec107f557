/*
 * Declares two boolean callbacks that take an Android KeyEvent, one of them named for the
 * pre-dispatch pass.
 */
package app.input.key;

import android.view.KeyEvent;

import input.NativeKeyInputNode;

public interface KeyEventHandler extends NativeKeyInputNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
