package app.input.key;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper handed to key handlers; equality follows the wrapped KeyEvent.
 */
public final class NativeKeyEvent {
    public final KeyEvent nativeEvent;

    public NativeKeyEvent(KeyEvent nativeEvent) {
        super();
        this.nativeEvent = nativeEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof NativeKeyEvent) && Intrinsics.areEqual(this.nativeEvent, ((NativeKeyEvent) other).nativeEvent);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null nativeEvent, while equals tolerates null.
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}
