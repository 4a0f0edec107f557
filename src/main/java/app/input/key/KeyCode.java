package app.input.key;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Value wrapper around a key code; equality and hashing use only keyCode.
 */
public final class KeyCode {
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
    public final long keyCode;

    static {
        // Only the keys the app uses are kept in fields; every other Key_androidKt.Key and
        // A.b0_2.p result is discarded.
        $stable = 0;
        Key_androidKt.Key(0);
        Key_androidKt.Key(1);
        Key_androidKt.Key(2);
        Key_androidKt.Key(3);
        // The arguments are Android KeyEvent codes: 4 is BACK, 19 to 23 the D-pad, 61 TAB, 66
        // ENTER and 111 ESCAPE.
        Back = Key_androidKt.Key(4);
        A.b0_2.p(259, 260, 261, 262, 263);
        A.b0_2.p(280, 281, 282, 283, 5);
        Key_androidKt.Key(6);
        DirectionUp = Key_androidKt.Key(19);
        DirectionDown = Key_androidKt.Key(20);
        DirectionLeft = Key_androidKt.Key(21);
        DirectionRight = Key_androidKt.Key(22);
        DirectionCenter = Key_androidKt.Key(23);
        A.b0_2.p(268, 269, 270, 271, 24);
        A.b0_2.p(25, 26, 27, 28, 7);
        A.b0_2.p(8, 9, 10, 11, 12);
        A.b0_2.p(13, 14, 15, 16, 81);
        A.b0_2.p(69, 17, 70, 18, 29);
        A.b0_2.p(30, 31, 32, 33, 34);
        A.b0_2.p(35, 36, 37, 38, 39);
        A.b0_2.p(40, 41, 42, 43, 44);
        A.b0_2.p(45, 46, 47, 48, 49);
        A.b0_2.p(50, 51, 52, 53, 54);
        A.b0_2.p(55, 56, 57, 58, 59);
        Key_androidKt.Key(60);
        Tab = Key_androidKt.Key(61);
        Key_androidKt.Key(62);
        Key_androidKt.Key(63);
        Key_androidKt.Key(64);
        Key_androidKt.Key(65);
        Enter = Key_androidKt.Key(66);
        Key_androidKt.Key(67);
        Key_androidKt.Key(112);
        Escape = Key_androidKt.Key(111);
        A.b0_2.p(113, 114, 115, 116, 117);
        A.b0_2.p(118, 119, 120, 121, 122);
        A.b0_2.p(123, 124, 277, 278, 279);
        A.b0_2.p(68, 71, 72, 76, 73);
        A.b0_2.p(74, 75, 77, 78, 79);
        Key_androidKt.Key(80);
        Key_androidKt.Key(82);
        Key_androidKt.Key(83);
        Key_androidKt.Key(84);
        // 92 and 93 are page up and page down; 160 below is numpad enter.
        PageUp = Key_androidKt.Key(92);
        PageDown = Key_androidKt.Key(93);
        A.b0_2.p(94, 95, 96, 97, 98);
        A.b0_2.p(99, 100, 101, 102, 103);
        A.b0_2.p(104, 105, 106, 107, 108);
        A.b0_2.p(109, 110, 188, 189, 190);
        A.b0_2.p(191, 192, 193, 194, 195);
        A.b0_2.p(196, 197, 198, 199, 200);
        A.b0_2.p(201, 202, 203, 125, 131);
        A.b0_2.p(132, 133, 134, 135, 136);
        A.b0_2.p(137, 138, 139, 140, 141);
        A.b0_2.p(142, 143, 144, 145, 146);
        A.b0_2.p(147, 148, 149, 150, 151);
        A.b0_2.p(152, 153, 154, 155, 156);
        Key_androidKt.Key(157);
        Key_androidKt.Key(158);
        Key_androidKt.Key(159);
        NumPadEnter = Key_androidKt.Key(160);
        A.b0_2.p(161, 162, 163, 126, 127);
        A.b0_2.p(85, 86, 130, 87, 88);
        A.b0_2.p(89, 90, 128, 222, 129);
        A.b0_2.p(226, 272, 273, 274, 275);
        A.b0_2.p(91, 164, 165, 166, 167);
        A.b0_2.p(168, 169, 170, 171, 172);
        A.b0_2.p(173, 174, 175, 176, 177);
        A.b0_2.p(178, 179, 180, 181, 182);
        A.b0_2.p(183, 184, 185, 186, 187);
        A.b0_2.p(204, 205, 206, 207, 208);
        A.b0_2.p(209, 210, 211, 212, 213);
        A.b0_2.p(214, 215, 216, 217, 218);
        A.b0_2.p(219, 220, 221, 223, 224);
        A.b0_2.p(276, 225, 229, 230, 231);
        A.b0_2.p(232, 233, 234, 235, 236);
        A.b0_2.p(237, 238, 239, 240, 241);
        A.b0_2.p(242, 243, 244, 245, 246);
        A.b0_2.p(247, 248, 249, 250, 251);
        A.b0_2.p(252, 253, 254, 255, 256);
        A.b0_2.p(257, 258, 264, 265, 266);
        A.b0_2.p(267, 284, 285, 286, 287);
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
        return (other instanceof KeyCode) && this.keyCode == ((KeyCode) other).keyCode;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal codes always give equal hashes.
        return Long.hashCode(this.keyCode);
    }

    @Override
    public final String toString() {
        return "Key code: " + this.keyCode;
    }
}
