package A;

import androidx.compose.ui.input.key.Key_androidKt;

/** Shared code sequences that several callers run. */
public final class b0_2 {
    private b0_2() {
    }

    /** Makes the Key of each of five native key codes; the results are not kept. */
    public static void p(int a, int b, int c, int d, int e) {
        Key_androidKt.Key(a);
        Key_androidKt.Key(b);
        Key_androidKt.Key(c);
        Key_androidKt.Key(d);
        Key_androidKt.Key(e);
    }
}
