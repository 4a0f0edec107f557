/*
 * Keeps the four arguments and change mask of one toggleRow call, so the row can be drawn again
 * with any Composer. Each call returns Unit.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes SettingsRows.toggleRow with the four captured arguments.
 */
public final class ToggleRow implements Function2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onValueChange;
    /**
     * invoke sets bit 0 on this mask before updateChangedFlags. For example, a stored 0 becomes 1.
     */
    public final int $changed;

    public ToggleRow(String label, boolean checked, boolean enabled, Function0 onValueChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Number) changed).intValue();
        android.support.v4.media.session.SettingsRows.toggleRow(this.label, this.checked, this.enabled, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
