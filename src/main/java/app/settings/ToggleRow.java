package app.settings;

/**
 * Re-invokes b_2.d with the four captured arguments.
 */
public final class ToggleRow implements y2.e_2 {
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final y2.a_2 onValueChange;
    public final int $changed;

    public ToggleRow(String str, boolean z, boolean z2, y2.a_2 function0, int i) {
        this.label = str;
        this.checked = z;
        this.enabled = z2;
        this.onValueChange = function0;
        this.$changed = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on $changed, so for example 4 becomes 5.
        android.support.v4.media.session.b_2.d(this.label, this.checked, this.enabled, this.onValueChange, composer, G.d_2.W(this.$changed | 1));
        return m2.m_2.a;
    }
}
