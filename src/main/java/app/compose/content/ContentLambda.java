/*
 * Adapts a settings row to the two-argument composable function shape. The constructor captures a
 * label, a selected flag, a click callback and changed flags. invoke passes them with the composer
 * to ComposeSupport.SettingsItem and returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public ContentLambda(String label, boolean selected, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is unboxed but not used; the flags passed on come only from the
        // captured changed field.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        String label = this.label;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        // The low bit is forced on before updateChangedFlags, so changed 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeSupport.SettingsItem(label, selected, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
