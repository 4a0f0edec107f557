/*
 * Sets testMode once, when the class loads: 1 if the lower-cased Build.FINGERPRINT equals
 * "robolectric", otherwise 0.
 */
package graphics.layer;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class RobolectricCheck {
    public static final int testMode;

    static {
        String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        testMode = lowerCase.equals("robolectric") ? 1 : 0;
    }
}
