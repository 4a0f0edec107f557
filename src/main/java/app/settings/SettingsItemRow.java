package app.settings;

/**
 * Re-invokes b_2.e with the captured arguments in constructor order. The field names do not limit
 * the types; for example, textStyle holds an e0.f_2.
 */
public final class SettingsItemRow implements y2.e_2 {
    public final String title;
    public final String subtitle;
    public final y2.c_2 icon;
    public final String contentDescription;
    public final e0.f_2 textStyle;
    public final S.l_2 modifier;
    public final boolean enabled;
    public final int selected;
    public final int onClick;
    public final X.p_2 shape;
    public final int $changed;
    public final int $default;

    public SettingsItemRow(String str, String str2, y2.c_2 function1, String str3, e0.f_2 imageVector, S.l_2 channelFilterState, boolean z, int i, int i2, X.p_2 screenController, int i3, int i4) {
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
    public final Object e(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $changed is set before the call, so 6 becomes 7 and 7 stays 7. $default is
        // passed unchanged.
        android.support.v4.media.session.b_2.e(this.title, this.subtitle, this.icon, this.contentDescription, this.textStyle, this.modifier, this.enabled, this.selected, this.onClick, this.shape, composer, G.d_2.W(this.$changed | 1), this.$default);
        return m2.m_2.a;
    }
}
