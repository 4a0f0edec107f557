package app.channels2;

import android.view.KeyEvent;

/**
 * Kind 0 filters keys using a boolean state; kind 1 writes the incoming boolean into the object
 * held in controlsFocused.
 */
public final class ScreenKeyHandler implements y2.c_2 {
    public final int kind;
    public Object controlsFocused;

    public ScreenKeyHandler() {
        this.kind = 1;
    }

    public ScreenKeyHandler(G.b0_2 state) {
        this.kind = 0;
        this.controlsFocused = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                KeyEvent e = ((i0.b_2) obj).a;

                G.b0_2 state = (G.b0_2) this.controlsFocused;

                // Once the flag is true, every key passes through unconsumed.
                if ((Boolean) state.getValue()) {
                    return Boolean.FALSE;
                }
                // Only the listed keys are consumed while the flag is unset
                if (!i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.g) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.i) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.m) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.c) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.d) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.e) &&
                    !i0.a_2.a(Y2.d_2.e(e.getKeyCode()), i0.a_2.f)) {
                    return Boolean.FALSE;
                }

                // The flag is raised only when this check yields 1, but a listed key is consumed
                // either way.
                if (i0.c_2.O(e) == 1) {
                    state.setValue(Boolean.TRUE);
                }

                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                k0.v_2 target = (k0.v_2) this.controlsFocused;
                // The no-argument instance starts with a null target, so writes are dropped until
                // one is assigned.
                if (target != null) {
                    target.c = booleanValue;
                }
                return m2.m_2.a;
            }
        }
    }
}
