/*
 * Wraps a Compose key value, a long made by Key_androidKt.Key from an Android key code, and
 * exposes a few of them as named constants. The static initializer calls Key_androidKt.Key and
 * KeyCodeBatch.makeKeys for many codes but keeps only the named ones; for example, Back comes from
 * code 4 and Enter from 66. Instances compare, hash and print by the wrapped long alone. isSameKey
 * compares two raw longs directly.
 */
package app.input.key;

import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyCode {
    /**
     * Set to 0 in the static initializer and never changed afterwards.
     */
    public static final int $stable;
    public static final long Back;
    public static final long DirectionUp;
    public static final long DirectionDown;
    public static final long DirectionLeft;
    public static final long DirectionRight;
    public static final long DirectionCenter;
    public static final long Tab;
    public static final long Enter;
    public static final long Escape;
    public static final long PageUp;
    public static final long PageDown;
    public static final long NumPadEnter;
    /**
     * The only state; equals, hashCode and toString read nothing else.
     */
    public final long keyCode;

    static {
        // Only the keys the app uses are kept in fields; every other Key_androidKt.Key and
        // KeyCodeBatch.makeKeys result is discarded.
        $stable = 0;
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        // Each named constant takes the code on its own line; DirectionUp through DirectionCenter
        // come from 19 through 23 in order.
        Back = Key_androidKt.Key(4);
        KeyCodeBatch.makeKeys(259, 260, 261, 262, 263);
        KeyCodeBatch.makeKeys(280, 281, 282, 283, 5);
        Key_androidKt.Key(6);
        DirectionUp = Key_androidKt.Key(19);
        DirectionDown = Key_androidKt.Key(20);
        DirectionLeft = Key_androidKt.Key(21);
        DirectionRight = Key_androidKt.Key(22);
        DirectionCenter = Key_androidKt.Key(23);
        KeyCodeBatch.makeKeys(268, 269, 270, 271, 24);
        KeyCodeBatch.makeKeys(25, 26, 27, 28, 7);
        KeyCodeBatch.makeKeys(8, 9, 10, 11, 12);
        KeyCodeBatch.makeKeys(13, 14, 15, 16, 81);
        KeyCodeBatch.makeKeys(69, 17, 70, 18, 29);
        KeyCodeBatch.makeKeys(30, 31, 32, 33, 34);
        KeyCodeBatch.makeKeys(35, 36, 37, 38, 39);
        KeyCodeBatch.makeKeys(40, 41, 42, 43, 44);
        KeyCodeBatch.makeKeys(45, 46, 47, 48, 49);
        KeyCodeBatch.makeKeys(50, 51, 52, 53, 54);
        KeyCodeBatch.makeKeys(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        Tab = Key_androidKt.Key(61);
        Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        Enter = Key_androidKt.Key(66);
        Key_androidKt.Key(67);
        Key_androidKt.Key(112);
        // Escape takes code 111; the call with 112 just above it is not stored.
        Escape = Key_androidKt.Key(111);
        KeyCodeBatch.makeKeys(113, 114, 115, 116, 117);
        KeyCodeBatch.makeKeys(118, 119, 120, 121, 122);
        KeyCodeBatch.makeKeys(123, 124, 277, 278, 279);
        KeyCodeBatch.makeKeys(68, 71, 72, 76, 73);
        KeyCodeBatch.makeKeys(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        // PageUp and PageDown come from the consecutive codes 92 and 93.
        PageUp = Key_androidKt.Key(92);
        PageDown = Key_androidKt.Key(93);
        KeyCodeBatch.makeKeys(94, 95, 96, 97, 98);
        KeyCodeBatch.makeKeys(99, 100, 101, 102, 103);
        KeyCodeBatch.makeKeys(104, 105, 106, 107, 108);
        KeyCodeBatch.makeKeys(109, 110, 188, 189, 190);
        KeyCodeBatch.makeKeys(191, 192, 193, 194, 195);
        KeyCodeBatch.makeKeys(196, 197, 198, 199, 200);
        KeyCodeBatch.makeKeys(201, 202, 203, 125, 131);
        KeyCodeBatch.makeKeys(132, 133, 134, 135, 136);
        KeyCodeBatch.makeKeys(137, 138, 139, 140, 141);
        KeyCodeBatch.makeKeys(142, 143, 144, 145, 146);
        KeyCodeBatch.makeKeys(147, 148, 149, 150, 151);
        KeyCodeBatch.makeKeys(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        // NumPadEnter is made from 160, not Enter's 66, so a test against Enter alone does not
        // match this key.
        NumPadEnter = Key_androidKt.Key(160);
        KeyCodeBatch.makeKeys(161, 162, 163, 126, 127);
        KeyCodeBatch.makeKeys(85, 86, 130, 87, 88);
        KeyCodeBatch.makeKeys(89, 90, 128, 222, 129);
        KeyCodeBatch.makeKeys(226, 272, 273, 274, 275);
        KeyCodeBatch.makeKeys(91, 164, 165, 166, 167);
        KeyCodeBatch.makeKeys(168, 169, 170, 171, 172);
        KeyCodeBatch.makeKeys(173, 174, 175, 176, 177);
        KeyCodeBatch.makeKeys(178, 179, 180, 181, 182);
        KeyCodeBatch.makeKeys(183, 184, 185, 186, 187);
        KeyCodeBatch.makeKeys(204, 205, 206, 207, 208);
        KeyCodeBatch.makeKeys(209, 210, 211, 212, 213);
        KeyCodeBatch.makeKeys(214, 215, 216, 217, 218);
        KeyCodeBatch.makeKeys(219, 220, 221, 223, 224);
        KeyCodeBatch.makeKeys(276, 225, 229, 230, 231);
        KeyCodeBatch.makeKeys(232, 233, 234, 235, 236);
        KeyCodeBatch.makeKeys(237, 238, 239, 240, 241);
        KeyCodeBatch.makeKeys(242, 243, 244, 245, 246);
        KeyCodeBatch.makeKeys(247, 248, 249, 250, 251);
        KeyCodeBatch.makeKeys(252, 253, 254, 255, 256);
        KeyCodeBatch.makeKeys(257, 258, 264, 265, 266);
        KeyCodeBatch.makeKeys(267, 284, 285, 286, 287);
        Key_androidKt.Key(288);
    }

    /**
     * Any long is accepted; the constants hold values made by Key_androidKt.Key.
     */
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares raw codes without creating a KeyCode, e.g. isSameKey(code, Enter).
     */
    public static final boolean isSameKey(long key, long other) {
        return key == other;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another KeyCode with the same long is equal; a raw long or null gives false.
        return (other instanceof KeyCode) && this.keyCode == ((KeyCode) other).keyCode;
    }

    @Override
    public final int hashCode() {
        // Matches equals because both depend only on keyCode.
        return Long.hashCode(this.keyCode);
    }

    @Override
    public final String toString() {
        // For example, new KeyCode(5) prints "Key code: 5".
        return "Key code: " + this.keyCode;
    }
}
