package app.settings;

import G.b0_2;
import G.l_2;
import G.p_2;

import com.dalmetix.player.data.local.ParentalPrefs;

import app.ui.ScreenActionLambda;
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
 * Two settings rows share one Function3, and the constructor fixes the variant. The (state, b0_2)
 * constructor gives variant 0 with target holding a b0_2. The (ParentalPrefs, state) constructor
 * gives variant 1 with target holding the prefs. Both variants read state as a Boolean.
 */
public final class ParentalSettingsItems implements Function3 {
    public final int variant;
    public final Object target;
    public final b0_2 state;

    public ParentalSettingsItems(b0_2 mutableState2, b0_2 target) {
        this.variant = 0;
        this.state = mutableState2;
        this.target = target;
    }

    public ParentalSettingsItems(ParentalPrefs parentalPrefs, b0_2 mutableState2) {
        this.variant = 1;
        this.target = parentalPrefs;
        this.state = mutableState2;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        Object composable;
        switch (this.variant) {
            case 0:
                k_2 item = (k_2) $this$item;
                p_2 composer2 = (p_2) obj;
                int $changed = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item);
                // The row is drawn unless ($changed & 17) equals 16 and B() is true, the same rule
                // the other rows use.
                if (($changed & 17) != 16 || !composer2.B()) {
                    f_2 imageVector = Icons.star;
                    String stringResource = X_2.o(2131427560, composer2);
                    String stringResource2 = X_2.o(2131427559, composer2);
                    b0_2 mutableState2 = this.state;
                    String stringResource3;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.U(6964841);
                        stringResource3 = X_2.o(2131427577, composer2);
                        composer2.p(false);
                    } else {
                        composer2.U(6967434);
                        stringResource3 = X_2.o(2131427576, composer2);
                        composer2.p(false);
                    }
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer2.U(6971959);
                    Object obj3 = this.target;
                    Object rememberedValue = composer2.K();
                    // Reuse checks only for l_2.a, not whether target changed. The stored
                    // StateUpdateLambda therefore stays bound to the b0_2 seen when it was first
                    // stored.
                    if (rememberedValue == l_2.a) {
                        // This cast holds only for instances built by the first constructor.
                        rememberedValue = new StateUpdateLambda(19, (b0_2) obj3);
                        composer2.e0(rememberedValue);
                    }
                    composer2.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector, stringResource, stringResource2, stringResource3, (Function0) rememberedValue, null, null, booleanValue, false, composer2, 24582, 352);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            default:
                k_2 item2 = (k_2) $this$item;
                p_2 composer3 = (p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item2);
                if (($changed2 & 17) != 16 || !composer3.B()) {
                    f_2 imageVector2 = Icons.star;
                    String stringResource4 = X_2.o(2131427537, composer3);
                    String stringResource5 = X_2.o(2131427536, composer3);
                    b0_2 mutableState22 = this.state;
                    String stringResource6;
                    if (((Boolean) mutableState22.getValue()).booleanValue()) {
                        composer3.U(6984327);
                        stringResource6 = X_2.o(2131427579, composer3);
                        composer3.p(false);
                    } else {
                        composer3.U(6986856);
                        stringResource6 = X_2.o(2131427578, composer3);
                        composer3.p(false);
                    }
                    boolean booleanValue2 = ((Boolean) mutableState22.getValue()).booleanValue();
                    composer3.U(6991240);
                    // Variant is only ever 0 or 1, so default means the ParentalPrefs constructor
                    // was used and this cast holds.
                    ParentalPrefs parentalPrefs = (ParentalPrefs) this.target;
                    boolean changedInstance2 = composer3.h(parentalPrefs);
                    Object rememberedValue2 = composer3.K();
                    // The action is rebuilt when h(parentalPrefs) is true or K() returned l_2.a.
                    // Otherwise the stored object is reused.
                    if (changedInstance2 || rememberedValue2 == l_2.a) {
                        composable = new ScreenActionLambda(parentalPrefs, 11, mutableState22);
                        composer3.e0(composable);
                    } else {
                        composable = rememberedValue2;
                    }
                    composer3.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector2, stringResource4, stringResource5, stringResource6, (Function0) composable, null, null, booleanValue2, false, composer3, 6, 352);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
        }
    }
}
