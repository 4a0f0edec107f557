package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes b_2.d with the four captured arguments.
 */
public final class ToggleRow implements Function2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onValueChange;
    public final int $changed;

    public ToggleRow(String str, boolean z, boolean z2, Function0 function0, int i) {
        this.label = str;
        this.checked = z;
        this.enabled = z2;
        this.onValueChange = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on $changed, so for example 4 becomes 5.
        android.support.v4.media.session.b_2.d(this.label, this.checked, this.enabled, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
