package app.compose.state;

import G.V_2;
import G.d_2;
import G.i0_2;

public final class StateHolder implements StateSource {
    public final i0_2 counter;

    /**
     * counter is assigned once here from the initial value and never reassigned.
     */
    public StateHolder(int initial) {
        this.counter = d_2.K(new InitialValue(initial), V_2.j);
    }
}
