/*
 * Keeps a four-character parental PIN and an adult-content toggle in a private SharedPreferences
 * file, and flags adult category names. The PIN doubles as the on/off switch: isEnabled and check
 * both rely on getPin, which treats any stored value whose length is not exactly four as absent.
 * Category flagging needs no instance and is exposed both through Companion and through a static
 * method on the class.
 */
package com.dalmetix.player.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class ParentalPrefs {
    private static final List<String> ADULT_KEYWORDS;
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    private static final String KEY_PIN = "pin";
    private static final String KEY_SHOW_ADULT = "show_adult";
    private final SharedPreferences prefs;

    public ParentalPrefs(Context context) {
        // Using the application context means this object holds no reference to the caller's own
        // Context.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("dalmetix_parental", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    public final boolean getShowAdult() {
        return this.prefs.getBoolean(KEY_SHOW_ADULT, false);
    }

    public final void setShowAdult(boolean show) {
        this.prefs.edit().putBoolean(KEY_SHOW_ADULT, show).apply();
    }

    public final String getPin() {
        String pin = this.prefs.getString(KEY_PIN, null);
        // A stored "12345" is reported as null, just like a missing PIN.
        if (pin == null || pin.length() != 4) {
            return null;
        }
        return pin;
    }

    public final boolean isEnabled() {
        return getPin() != null;
    }

    public final void setPin(String pin) {
        SharedPreferences.Editor editor = this.prefs.edit();
        // Passing null or a value of the wrong length, such as "", removes the PIN, which turns
        // protection off.
        if (pin == null || pin.length() != 4) {
            editor.remove(KEY_PIN);
        } else {
            editor.putString(KEY_PIN, pin);
        }
        editor.apply();
    }

    public final boolean check(String input) {
        // This returns false whenever no PIN is set, whatever the input. input must not be null.
        return isEnabled() && input.equals(getPin());
    }

    static {
        ADULT_KEYWORDS = CollectionsKt.listOf(new String[]{"adult", "adulte", "xxx", "porn", "18+", "+18", "charme", "erotic", "erotique", "\u00e9rotique"});
    }

    /** For Kotlin callers, which cannot reach the Companion field. */
    public static boolean isAdultCategory(String category) {
        return Companion.isAdultCategory(category);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean isAdultCategory(String category) {
            // Locale.ROOT keeps lower-casing independent of the device language, such as the
            // Turkish dotted and dotless i.
            String lowered = category.toLowerCase(Locale.ROOT);
            List keywords = ParentalPrefs.ADULT_KEYWORDS;
            if (keywords == null || keywords.isEmpty()) {
                return false;
            }
            Iterator it = keywords.iterator();
            while (it.hasNext()) {
                // This is a substring test that stops at the first hit: "XXX Movies" lowers to
                // "xxx movies", which contains "xxx", so it returns true.
                if (StringsKt.contains(lowered, (String) it.next(), false)) {
                    return true;
                }
            }
            return false;
        }
    }
}
