// Adapter: Updater.set for Java callers (the node setters of an inlined Layout).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static <T> void setNodeValue(Composer composer, T value, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
