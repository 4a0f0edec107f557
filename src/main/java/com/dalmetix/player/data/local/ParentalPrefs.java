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
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("dalmetix_parental", 0);
        this.prefs = sharedPreferences;
    }

    public final boolean getShowAdult() {
        return this.prefs.getBoolean(KEY_SHOW_ADULT, false);
    }

    public final void setShowAdult(boolean z) {
        this.prefs.edit().putBoolean(KEY_SHOW_ADULT, z).apply();
    }

    public final String getPin() {
        String string = this.prefs.getString(KEY_PIN, null);
        // Any stored value that is not exactly 4 characters counts as no PIN.
        if (string == null || string.length() != 4) {
            return null;
        }
        return string;
    }

    public final boolean isEnabled() {
        return getPin() != null;
    }

    /**
     * A null PIN, or one whose length isn't 4, removes the key and turns the lock off.
     */
    public final void setPin(String str) {
        SharedPreferences.Editor editorEdit = this.prefs.edit();
        if (str == null || str.length() != 4) {
            editorEdit.remove(KEY_PIN);
        } else {
            editorEdit.putString(KEY_PIN, str);
        }
        editorEdit.apply();
    }

    public final boolean check(String str) {
        // This returns false whenever no PIN is set, whatever the input. str must not be null.
        return isEnabled() && str.equals(getPin());
    }

    static {
        ADULT_KEYWORDS = CollectionsKt.listOf(new String[]{"adult", "adulte", "xxx", "porn", "18+", "+18", "charme", "erotic", "erotique", "\u00e9rotique"});
    }

    /** For Kotlin callers, which cannot reach the Companion field. */
    public static boolean isAdultCategory(String str) {
        return Companion.isAdultCategory(str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean isAdultCategory(String str) {
            // Locale.ROOT keeps the lowercasing independent of the device language. Matching is by
            // substring, so "Adult Movies" and "XXX Live" both count as adult.
            String strToLowerCase = str.toLowerCase(Locale.ROOT);
            List list = ParentalPrefs.ADULT_KEYWORDS;
            if (list == null || list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains(strToLowerCase, (String) it.next(), false)) {
                    return true;
                }
            }
            return false;
        }
    }
}
