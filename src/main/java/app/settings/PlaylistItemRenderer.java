package app.settings;

import actions.ClickAction;
import app.input.key.ComposeSupport;
import icons.Fonts;
import icons.Icons;

/**
 * One renderer for each kind from 0 to 6, shared through the static instances. kind picks the
 * branch in c().
 */
public final class PlaylistItemRenderer implements y2.f_2 {
    public static final PlaylistItemRenderer headerItem = new PlaylistItemRenderer(0);
    public static final PlaylistItemRenderer footerItem = new PlaylistItemRenderer(1);
    public static final PlaylistItemRenderer emptyItem = new PlaylistItemRenderer(2);
    public static final PlaylistItemRenderer errorItem = new PlaylistItemRenderer(3);
    public static final PlaylistItemRenderer retryItem = new PlaylistItemRenderer(4);
    public static final PlaylistItemRenderer aboutItem = new PlaylistItemRenderer(5);
    public static final PlaylistItemRenderer versionItem = new PlaylistItemRenderer(6);
    public final int kind;

    public PlaylistItemRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                w.k_2 lazyItemScope = (w.k_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope);
                // 17 is 0b10001. A result of 16 means bit 4 is set and bit 0 is clear. Only then
                // can B() lead to P() and skip drawing.
                if ((intValue & 17) == 16) {
                    if (composer.B()) {
                        composer.P();
                    } else {
                        ComposeSupport.UppercaseTitle(p.X_2.o(2131427568, composer), composer, 0);
                    }

                } else {
                    ComposeSupport.UppercaseTitle(p.X_2.o(2131427568, composer), composer, 0);
                }
                return m2.m_2.a;
            case 1:
                w.k_2 lazyItemScope2 = (w.k_2) obj;
                G.p_2 composer2 = (G.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope2);
                // Same mask test as kind 0. Only the string resource differs.
                if ((intValue2 & 17) == 16) {
                    if (composer2.B()) {
                        composer2.P();
                    } else {
                        ComposeSupport.UppercaseTitle(p.X_2.o(2131427569, composer2), composer2, 0);
                    }

                } else {
                    ComposeSupport.UppercaseTitle(p.X_2.o(2131427569, composer2), composer2, 0);
                }
                return m2.m_2.a;
            case 2:
                w.k_2 lazyItemScope3 = (w.k_2) obj;
                G.p_2 composer3 = (G.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope3);
                // Same mask test as kind 0, with a different string resource.
                if ((intValue3 & 17) == 16) {
                    if (composer3.B()) {
                        composer3.P();
                    } else {
                        ComposeSupport.UppercaseTitle(p.X_2.o(2131427567, composer3), composer3, 0);
                    }

                } else {
                    ComposeSupport.UppercaseTitle(p.X_2.o(2131427567, composer3), composer3, 0);
                }
                return m2.m_2.a;
            case 3:
                w.k_2 lazyItemScope4 = (w.k_2) obj;
                G.p_2 composer4 = (G.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope4);
                // Same mask test as kind 0, with a different string resource.
                if ((intValue4 & 17) == 16) {
                    if (composer4.B()) {
                        composer4.P();
                    } else {
                        ComposeSupport.UppercaseTitle(p.X_2.o(2131427566, composer4), composer4, 0);
                    }

                } else {
                    ComposeSupport.UppercaseTitle(p.X_2.o(2131427566, composer4), composer4, 0);
                }
                return m2.m_2.a;
            case 4:
                w.k_2 lazyItemScope5 = (w.k_2) obj;
                G.p_2 composer5 = (G.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope5);
                // Same mask test as kind 0, with a different string resource.
                if ((intValue5 & 17) == 16) {
                    if (composer5.B()) {
                        composer5.P();
                    } else {
                        ComposeSupport.UppercaseTitle(p.X_2.o(2131427565, composer5), composer5, 0);
                    }

                } else {
                    ComposeSupport.UppercaseTitle(p.X_2.o(2131427565, composer5), composer5, 0);
                }
                return m2.m_2.a;
            // The only kind that draws a settings row and holds a click handler.
            case 5:
                w.k_2 lazyItemScope6 = (w.k_2) obj;
                G.p_2 composer6 = (G.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope6);
                if ((intValue6 & 17) == 16) {
                    if (composer6.B()) {
                        composer6.P();
                    } else {
                        e0.f_2 tv = Icons.tv;
                        String title = p.X_2.o(2131427581, composer6);
                        String subtitle = p.X_2.o(2131427580, composer6);
                        composer6.U(-470301943);
                        // Reuses the remembered click handler across recompositions.
                        Object it = composer6.K();
                        // Compared by identity with G.l_2.a. Only on a match is a new
                        // ClickAction(2) built and passed to e0.
                        if (it == G.l_2.a) {
                            it = (y2.a_2) new ClickAction(2);
                            composer6.e0(it);
                        }

                        y2.a_2 function02 = (y2.a_2) it;
                        composer6.p(false);
                        // Passes the masks 27654 and 480. The else branch must use the same
                        // values.
                        ComposeSupport.SwitchSettingRow(tv, title, subtitle, "1.0.0", function02, null, null, false, false, composer6, 27654, 480);
                    }

                } else {
                    // Duplicates the block above, so any edit there must be repeated here.
                    e0.f_2 tv2 = Icons.tv;
                    String title2 = p.X_2.o(2131427581, composer6);
                    String subtitle2 = p.X_2.o(2131427580, composer6);
                    composer6.U(-470301943);
                    Object it2 = composer6.K();
                    if (it2 == G.l_2.a) {
                        it2 = (y2.a_2) new ClickAction(2);
                        composer6.e0(it2);
                    }

                    y2.a_2 function03 = (y2.a_2) it2;
                    composer6.p(false);
                    ComposeSupport.SwitchSettingRow(tv2, title2, subtitle2, "1.0.0", function03, null, null, false, false, composer6, 27654, 480);
                }
                return m2.m_2.a;
            // Handles kind 6 and any value outside 0 to 5.
            default:
                w.k_2 lazyItemScope7 = (w.k_2) obj;
                G.p_2 composer7 = (G.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                z2.k_2.e("$this$item", lazyItemScope7);
                if ((intValue7 & 17) == 16) {
                    if (composer7.B()) {
                        composer7.P();
                    } else {
                        String o = p.X_2.o(2131427547, composer7);
                        long d = Z.n_2.d(4294922834L);
                        long fontSize = B2.a_2.K(12);
                        E0.m_2 fontFamily = Fonts.regular;
                        // The modifier call passes 4 and 6 with mask 12 (bits 2 and 3). The
                        // trailing masks 1576320, 0 and 130992 match the else branch.
                        z1.P_2.b(o, androidx.compose.foundation.layout.a_2.p(S.l_2.a, 4, 6, 0.0f, 0.0f, 12), d, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 1576320, 0, 130992);
                    }
                } else {
                    String o2 = p.X_2.o(2131427547, composer7);
                    long d2 = Z.n_2.d(4294922834L);
                    long fontSize2 = B2.a_2.K(12);
                    E0.m_2 fontFamily2 = Fonts.regular;
                    z1.P_2.b(o2, androidx.compose.foundation.layout.a_2.p(S.l_2.a, 4, 6, 0.0f, 0.0f, 12), d2, fontSize2, null, null, fontFamily2, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 1576320, 0, 130992);
                }
                return m2.m_2.a;
        }
    }
}
