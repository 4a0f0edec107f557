package app.input.key;

import androidx.compose.ui.input.key.Key_androidKt;

/** Shared code sequences that several callers run. */
public final class KeyCodeBatch {
    private KeyCodeBatch() {
    }

    /** Makes the Key of each of five native key codes; the results are not kept. */
    public static void makeKeys(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }
}
