package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Steps the shared composables repeat: group switches, key-hash writes and small string joins. */
public final class ComposeHelpers {

    private ComposeHelpers() {
    }

    /** Closes the open replace group, opens the next one under key and returns its first remembered slot. */
    public static Object nextRemembered(int key, Composer composer, boolean isNode) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Remembers the compound key hash and hands it to the node through setter. */
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Closes the open replace group, adds onFocusChanged to modifier and opens the next group under key. */
    public static Modifier onFocusChangedGroup(Composer composer, boolean isNode, Modifier modifier, Function1 onFocusChanged,
            int key) {
        composer.endReplaceGroup();
        Modifier result = FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
        composer.startReplaceGroup(key);
        return result;
    }

    /** The speed label of a whole speed: concat(2, "x") is "x2", the form the speed row cycles through. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder builderWith(String prefix, String suffix, int value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
