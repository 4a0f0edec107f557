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
 * One Function3 serves four settings rows, chosen by variant: 0, 1, 2, and any other value falls
 * to default. Variants 0 and 2 read state as a String, while 1 and default read it as a Boolean.
 * The state passed in must hold the matching type, or the cast throws ClassCastException.
 */
public final class PlaybackSettingsItems implements Function3 {
    public final int variant;
    public final PlaybackPrefs prefs;
    public final b0_2 state;

    public PlaybackSettingsItems(PlaybackPrefs playbackPrefs, b0_2 mutableState2, int i) {
        this.variant = i;
        this.prefs = playbackPrefs;
        this.state = mutableState2;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        Object obj3;
        String stringResource;
        p_2 composer2;
        String stringResource2;
        Boolean bool;
        Object PlaybackSettingsAction2;
        switch (this.variant) {
            case 0:
                k_2 item = (k_2) $this$item;
                p_2 composer = (p_2) obj;
                int $changed = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item);
                // The row is skipped only when ($changed & 17) is 16 and B() is true. For example,
                // $changed 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always draws. The
                // skip path calls P() instead of drawing.
                if (($changed & 17) != 16 || !composer.B()) {
                    f_2 imageVector = Icons.settings;
                    int i = 2131427573;
                    String key_mediaSession = X_2.o(i, composer);
                    int i2 = 2131427572;
                    String key_mediaSession2 = X_2.o(i2, composer);
                    b0_2 mutableState2 = this.state;
                    String value = (String) mutableState2.getValue();
                    // Every U(...) call here is closed by exactly one p(false) on each path before
                    // the row is drawn. Keep them paired when editing.
                    composer.U(6947623);
                    PlaybackPrefs playbackPrefs = this.prefs;
                    boolean changedInstance = composer.h(playbackPrefs);
                    Object viewModelLazy = composer.K();
                    // A new PlaybackSettingsAction is built and stored with e0 only when h(prefs)
                    // is true or K() returned l_2.a. Otherwise the object K() returned is reused,
                    // so the click handler is not recreated on every pass.
                    if (changedInstance || viewModelLazy == l_2.a) {
                        // This row passes 0 as the third argument; variants 1, 2 and default pass
                        // 3, 4 and 5. Each value picks a distinct action.
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs, mutableState2, 0);
                        composer.e0(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy;
                    }
                    composer.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector, key_mediaSession, key_mediaSession2, value, (Function0) PlaybackSettingsAction2, null, null, false, false, composer, 6, 480);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                k_2 item2 = (k_2) $this$item;
                p_2 composer3 = (p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item2);
                if (($changed2 & 17) != 16 || !composer3.B()) {
                    f_2 imageVector2 = Icons.skipForward;
                    int i3 = 2131427539;
                    String key_mediaSession3 = X_2.o(i3, composer3);
                    int i4 = 2131427538;
                    String key_mediaSession4 = X_2.o(i4, composer3);
                    b0_2 mutableState22 = this.state;
                    // The label and the switch value come from two separate reads of the same
                    // state.
                    if (((Boolean) mutableState22.getValue()).booleanValue()) {
                        composer3.U(6714601);
                        stringResource = X_2.o(2131427577, composer3);
                        composer3.p(false);
                    } else {
                        composer3.U(6717194);
                        stringResource = X_2.o(2131427576, composer3);
                        composer3.p(false);
                    }
                    boolean booleanValue = ((Boolean) mutableState22.getValue()).booleanValue();
                    composer3.U(6721740);
                    PlaybackPrefs playbackPrefs2 = this.prefs;
                    boolean changedInstance2 = composer3.h(playbackPrefs2);
                    Object viewModelLazy2 = composer3.K();
                    if (changedInstance2 || viewModelLazy2 == l_2.a) {
                        Object PlaybackSettingsAction3 = new PlaybackSettingsAction(playbackPrefs2, mutableState22, 3);
                        composer3.e0(PlaybackSettingsAction3);
                        composer2 = composer3;
                        // Both branches assign the same three locals; only obj3 differs between
                        // them.
                        bool = booleanValue;
                        obj3 = PlaybackSettingsAction3;
                    } else {
                        obj3 = viewModelLazy2;
                        bool = booleanValue;
                        composer2 = composer3;
                    }
                    composer2.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector2, key_mediaSession3, key_mediaSession4, stringResource, (Function0) obj3, null, null, bool, false, composer2, 6, 352);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 2:
                k_2 item3 = (k_2) $this$item;
                p_2 composer4 = (p_2) obj;
                int $changed3 = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item3);
                if (($changed3 & 17) != 16 || !composer4.B()) {
                    f_2 imageVector3 = Icons.tv;
                    int i5 = 2131427571;
                    String key_mediaSession5 = X_2.o(i5, composer4);
                    int i6 = 2131427570;
                    String key_mediaSession6 = X_2.o(i6, composer4);
                    b0_2 mutableState23 = this.state;
                    String value2 = (String) mutableState23.getValue();
                    composer4.U(6745357);
                    PlaybackPrefs playbackPrefs3 = this.prefs;
                    boolean changedInstance3 = composer4.h(playbackPrefs3);
                    Object viewModelLazy3 = composer4.K();
                    if (changedInstance3 || viewModelLazy3 == l_2.a) {
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs3, mutableState23, 4);
                        composer4.e0(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy3;
                    }
                    composer4.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector3, key_mediaSession5, key_mediaSession6, value2, (Function0) PlaybackSettingsAction2, null, null, false, false, composer4, 6, 480);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            default:
                k_2 item4 = (k_2) $this$item;
                p_2 composer5 = (p_2) obj;
                int $changed4 = ((Number) obj2).intValue();
                Intrinsics.e("$this$item", item4);
                if (($changed4 & 17) != 16 || !composer5.B()) {
                    f_2 imageVector4 = Icons.settings;
                    int i7 = 2131427543;
                    String key_mediaSession7 = X_2.o(i7, composer5);
                    int i8 = 2131427542;
                    String key_mediaSession8 = X_2.o(i8, composer5);
                    b0_2 mutableState24 = this.state;
                    // This uses the same on/off label choice as variant 1, but with the settings
                    // icon, its own title strings and action value 5.
                    if (((Boolean) mutableState24.getValue()).booleanValue()) {
                        composer5.U(6819241);
                        stringResource2 = X_2.o(2131427577, composer5);
                        composer5.p(false);
                    } else {
                        composer5.U(6821834);
                        stringResource2 = X_2.o(2131427576, composer5);
                        composer5.p(false);
                    }
                    boolean booleanValue2 = ((Boolean) mutableState24.getValue()).booleanValue();
                    composer5.U(6826344);
                    PlaybackPrefs playbackPrefs4 = this.prefs;
                    boolean changedInstance4 = composer5.h(playbackPrefs4);
                    Object viewModelLazy4 = composer5.K();
                    if (changedInstance4 || viewModelLazy4 == l_2.a) {
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs4, mutableState24, 5);
                        composer5.e0(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy4;
                    }
                    composer5.p(false);
                    ComposeSupport.SwitchSettingRow(imageVector4, key_mediaSession7, key_mediaSession8, stringResource2, (Function0) PlaybackSettingsAction2, null, null, booleanValue2, false, composer5, 6, 352);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
        }
    }
}
