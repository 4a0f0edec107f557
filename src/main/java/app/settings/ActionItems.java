package app.settings;

import G.b0_2;
import G.l_2;
import G.p_2;

import app.ui.StateUpdateLambda;
import app.input.key.ComposeSupport;
import icons.Icons;
import e0.f_2;
import p.X_2;
import w.k_2;
import y2.Function0;
import y2.Function3;
import z2.Intrinsics;
import m2.Unit;

/**
 * These are two settings rows with no toggle value. Variant 0 expects target to be a b0_2, and any
 * other variant expects a Function0, because target is cast to those types.
 */
public final class ActionItems implements Function3 {
    public final int variant;
    public final Object target;

    public ActionItems(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k_2 item = (k_2) $this$item;
                p_2 composer = (p_2) obj;
                int $changed = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item);
                if (($changed & 17) != 16 || !composer.B()) {
                    f_2 imageVector = Icons.settings;
                    String stringResource = X_2.o(2131427556, composer);
                    String stringResource2 = X_2.o(2131427555, composer);
                    composer.U(7027541);
                    Object rememberedValue = composer.K();
                    // The lambda is stored once. Reuse tests only for l_2.a, so the b0_2 first
                    // passed stays bound.
                    if (rememberedValue == l_2.a) {
                        rememberedValue = new StateUpdateLambda(20, (b0_2) this.target);
                        composer.e0(rememberedValue);
                    }
                    composer.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector, stringResource, stringResource2, "", (Function0) rememberedValue, null, null, false, true, composer, 100690950, 224);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                k_2 item2 = (k_2) $this$item;
                p_2 composer2 = (p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item2);
                if (($changed2 & 17) != 16 || !composer2.B()) {
                    // target is passed through on every call with no caching, so it must already
                    // be a Function0.
                    ComposeSupport.SwitchSettingRow(Icons.settings, X_2.o(2131427550, composer2), X_2.o(2131427549, composer2), "", (Function0) this.target, null, null, false, true, composer2, 100666374, 224);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
