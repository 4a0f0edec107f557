/*
 * Keeps every argument of one itemRow call, along with its change and default masks. A later call
 * with a Composer can then draw the same row again from these stored values.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invokes SettingsRows.itemRow with the captured arguments in constructor order.
 */
public final class SettingsItemRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final String contentDescription;
    public final ImageVector icon;
    public final Modifier modifier;
    public final boolean enabled;
    public final int selected;
    public final int count;
    public final FocusRequester focusRequester;
    /**
     * The caller's change mask. invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int $changed;
    /**
     * Passed on unchanged, so parameters the first call left at their defaults stay defaulted in
     * the repeat call.
     */
    public final int $default;

    public SettingsItemRow(String title, String subtitle, Function1 onSelect, String contentDescription, ImageVector icon, Modifier modifier, boolean enabled, int selected, int count, FocusRequester focusRequester, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.count = count;
        this.focusRequester = focusRequester;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Number) changed).intValue();
        // this.$changed | 1 sets bit 0. For example, a stored 6 becomes 7 before
        // updateChangedFlags sees it.
        android.support.v4.media.session.SettingsRows.itemRow(this.title, this.subtitle, this.onSelect, this.contentDescription, this.icon, this.modifier, this.enabled, this.selected, this.count, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
