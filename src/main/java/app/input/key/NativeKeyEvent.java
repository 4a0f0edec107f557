/*
 * Value wrapper around an Android KeyEvent. Two wrappers are equal when their events are equal by
 * Intrinsics.areEqual, and hashCode and toString use the wrapped event.
 */
package app.input.key;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NativeKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public NativeKeyEvent(KeyEvent nativeKeyEvent) {
        super();
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof NativeKeyEvent) && Intrinsics.areEqual(this.nativeKeyEvent, ((NativeKeyEvent) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null nativeKeyEvent, while equals tolerates null.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the event through its own toString, e.g. KeyEvent(nativeKeyEvent=...).
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
