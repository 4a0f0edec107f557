/*
 * Holds one snapshot MutableState, counter, seeded with an InitialValue that wraps the
 * constructor's int and compared by structural equality.
 */
package app.compose.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder implements StateSource {
    public final MutableState counter;

    public StateHolder(int initial) {
        this.counter = SnapshotStateKt.mutableStateOf(new InitialValue(initial), SnapshotStateKt.structuralEqualityPolicy());
    }
}
