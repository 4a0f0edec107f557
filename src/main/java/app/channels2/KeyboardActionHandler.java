package app.channels2;

/**
 * Kinds 0 and 1 behave the same, and the argument is ignored. Any other kind needs focusTarget to
 * be an androidx.compose.ui.focus.b_2, or the cast throws.
 */
public final class KeyboardActionHandler implements y2.c_2 {
    public final X.h_2 focusTarget;
    public final int kind;

    public KeyboardActionHandler(X.h_2 focusTarget, int kind) {
        this.kind = kind;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                X.h_2.a(focusTarget);
                return m2.m_2.a;
            case 1:
                X.h_2.a(focusTarget);
                return m2.m_2.a;
            default:
                ((androidx.compose.ui.focus.b_2) focusTarget).e(6);
                return m2.m_2.a;
        }
    }
}
