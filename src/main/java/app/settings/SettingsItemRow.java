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
 * Re-invokes b_2.e with the captured arguments in constructor order. The field names do not limit
 * the types; for example, textStyle holds an e0.f_2.
 */
public final class SettingsItemRow implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 icon;
    public final String contentDescription;
    public final ImageVector textStyle;
    public final Modifier modifier;
    public final boolean enabled;
    public final int selected;
    public final int onClick;
    public final FocusRequester shape;
    public final int $changed;
    public final int $default;

    public SettingsItemRow(String str, String str2, Function1 function1, String str3, ImageVector imageVector, Modifier channelFilterState, boolean z, int i, int i2, FocusRequester screenController, int i3, int i4) {
        this.title = str;
        this.subtitle = str2;
        this.icon = function1;
        this.contentDescription = str3;
        this.textStyle = imageVector;
        this.modifier = channelFilterState;
        this.enabled = z;
        this.selected = i;
        this.onClick = i2;
        this.shape = screenController;
        this.$changed = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $changed is set before the call, so 6 becomes 7 and 7 stays 7. $default is
        // passed unchanged.
        android.support.v4.media.session.b_2.e(this.title, this.subtitle, this.icon, this.contentDescription, this.textStyle, this.modifier, this.enabled, this.selected, this.onClick, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
