package app.settings;

import G.b0_2;
import G.l_2;
import G.p_2;

import com.dalmetix.player.data.local.PlaybackPrefs;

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
 * This is a single settings row whose value text is taken from a String state.
 */
public final class PlaybackValueItem implements Function3 {
    public final PlaybackPrefs prefs;
    public final b0_2 state;

    public PlaybackValueItem(PlaybackPrefs playbackPrefs, b0_2 mutableState2) {
        this.prefs = playbackPrefs;
        this.state = mutableState2;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        String stringResource;
        k_2 item = (k_2) $this$item;
        p_2 composer2 = (p_2) obj;
        int $changed = ((Number) obj2).intValue();
        Intrinsics.e("$this$item", item);
        if (($changed & 17) != 16 || !composer2.B()) {
            f_2 imageVector = Icons.tv;
            String stringResource2 = X_2.o(2131427583, composer2);
            String stringResource3 = X_2.o(2131427582, composer2);
            composer2.U(6687178);
            b0_2 mutableState2 = this.state;
            // Only a state equal to "Auto" takes its label from X_2.o; any other value is shown
            // exactly as stored.
            if (Intrinsics.areEqual((String) mutableState2.getValue(), "Auto")) {
                stringResource = X_2.o(2131427575, composer2);
            } else {
                stringResource = (String) mutableState2.getValue();
            }
            composer2.p(false);
            // A second U/p(false) pair, separate from the label's pair, wraps the cached action.
            composer2.U(6691179);
            PlaybackPrefs playbackPrefs = this.prefs;
            boolean changedInstance = composer2.h(playbackPrefs);
            Object rememberedValue = composer2.K();
            // The action is rebuilt, passing 2 as its third argument, when h(prefs) is true or K()
            // returned l_2.a. Otherwise the stored object is reused.
            if (changedInstance || rememberedValue == l_2.a) {
                Object playbackSettingsAction = new PlaybackSettingsAction(playbackPrefs, mutableState2, 2);
                composer2.e0(playbackSettingsAction);
                rememberedValue = playbackSettingsAction;
            }
            composer2.p(false);
            ComposeSupport.SwitchSettingRow(imageVector, stringResource2, stringResource3, stringResource, (Function0) rememberedValue, null, null, false, false, composer2, 6, 480);
        } else {
            composer2.P();
        }
        return Unit.INSTANCE;
    }
}
