package helpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Two composer steps that the splash screen repeats around its remembered slots and layout nodes. */
public final class ComposeInternals {

    private ComposeInternals() {
    }

    /** Closes the current replaceable group, opens the next one under key and returns its slot. */
    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Remembers the node's compound key hash and hands it to the node's setter. */
    public static void setUpdateBlock(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
