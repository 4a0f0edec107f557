package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import com.dalmetix.player.data.local.PlaybackPrefs;

import app.input.key.ComposeSupport;
import icons.Icons;

/**
 * One Function3 serves four settings rows, chosen by variant: 0, 1, 2, and any other value falls
 * to default. Variants 0 and 2 read state as a String, while 1 and default read it as a Boolean.
 * The state passed in must hold the matching type, or the cast throws ClassCastException.
 */
public final class PlaybackSettingsItems implements Function3 {
    public final int variant;
    public final PlaybackPrefs prefs;
    public final MutableState state;

    public PlaybackSettingsItems(PlaybackPrefs playbackPrefs, MutableState mutableState2, int i) {
        this.variant = i;
        this.prefs = playbackPrefs;
        this.state = mutableState2;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        Object obj3;
        String stringResource;
        Composer composer2;
        String stringResource2;
        Boolean bool;
        Object PlaybackSettingsAction2;
        switch (this.variant) {
            case 0:
                LazyGridItemScope item = (LazyGridItemScope) $this$item;
                Composer composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The row is skipped only when ($changed & 17) is 16 and B() is true. For example,
                // $changed 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always draws. The
                // skip path calls P() instead of drawing.
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector imageVector = Icons.settings;
                    int i = 2131427573;
                    String key_mediaSession = StringResources_androidKt.stringResource(i, composer, 0);
                    int i2 = 2131427572;
                    String key_mediaSession2 = StringResources_androidKt.stringResource(i2, composer, 0);
                    MutableState mutableState2 = this.state;
                    String value = (String) mutableState2.getValue();
                    // Every U(...) call here is closed by exactly one p(false) on each path before
                    // the row is drawn. Keep them paired when editing.
                    composer.startReplaceGroup(6947623);
                    PlaybackPrefs playbackPrefs = this.prefs;
                    boolean changedInstance = composer.changedInstance(playbackPrefs);
                    Object viewModelLazy = composer.rememberedValue();
                    // A new PlaybackSettingsAction is built and stored with e0 only when h(prefs)
                    // is true or K() returned l_2.a. Otherwise the object K() returned is reused,
                    // so the click handler is not recreated on every pass.
                    if (changedInstance || viewModelLazy == Composer.Companion.getEmpty()) {
                        // This row passes 0 as the third argument; variants 1, 2 and default pass
                        // 3, 4 and 5. Each value picks a distinct action.
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs, mutableState2, 0);
                        composer.updateRememberedValue(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy;
                    }
                    composer.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(imageVector, key_mediaSession, key_mediaSession2, value, (Function0) PlaybackSettingsAction2, null, null, false, false, composer, 6, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyGridItemScope item2 = (LazyGridItemScope) $this$item;
                Composer composer3 = (Composer) obj;
                int $changed2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($changed2 & 17) != 16 || !composer3.getSkipping()) {
                    ImageVector imageVector2 = Icons.skipForward;
                    int i3 = 2131427539;
                    String key_mediaSession3 = StringResources_androidKt.stringResource(i3, composer3, 0);
                    int i4 = 2131427538;
                    String key_mediaSession4 = StringResources_androidKt.stringResource(i4, composer3, 0);
                    MutableState mutableState22 = this.state;
                    // The label and the switch value come from two separate reads of the same
                    // state.
                    if (((Boolean) mutableState22.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(6714601);
                        stringResource = StringResources_androidKt.stringResource(2131427577, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(6717194);
                        stringResource = StringResources_androidKt.stringResource(2131427576, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    boolean booleanValue = ((Boolean) mutableState22.getValue()).booleanValue();
                    composer3.startReplaceGroup(6721740);
                    PlaybackPrefs playbackPrefs2 = this.prefs;
                    boolean changedInstance2 = composer3.changedInstance(playbackPrefs2);
                    Object viewModelLazy2 = composer3.rememberedValue();
                    if (changedInstance2 || viewModelLazy2 == Composer.Companion.getEmpty()) {
                        Object PlaybackSettingsAction3 = new PlaybackSettingsAction(playbackPrefs2, mutableState22, 3);
                        composer3.updateRememberedValue(PlaybackSettingsAction3);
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
                    composer2.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(imageVector2, key_mediaSession3, key_mediaSession4, stringResource, (Function0) obj3, null, null, bool, false, composer2, 6, 352);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope item3 = (LazyGridItemScope) $this$item;
                Composer composer4 = (Composer) obj;
                int $changed3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (($changed3 & 17) != 16 || !composer4.getSkipping()) {
                    ImageVector imageVector3 = Icons.tv;
                    int i5 = 2131427571;
                    String key_mediaSession5 = StringResources_androidKt.stringResource(i5, composer4, 0);
                    int i6 = 2131427570;
                    String key_mediaSession6 = StringResources_androidKt.stringResource(i6, composer4, 0);
                    MutableState mutableState23 = this.state;
                    String value2 = (String) mutableState23.getValue();
                    composer4.startReplaceGroup(6745357);
                    PlaybackPrefs playbackPrefs3 = this.prefs;
                    boolean changedInstance3 = composer4.changedInstance(playbackPrefs3);
                    Object viewModelLazy3 = composer4.rememberedValue();
                    if (changedInstance3 || viewModelLazy3 == Composer.Companion.getEmpty()) {
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs3, mutableState23, 4);
                        composer4.updateRememberedValue(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy3;
                    }
                    composer4.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(imageVector3, key_mediaSession5, key_mediaSession6, value2, (Function0) PlaybackSettingsAction2, null, null, false, false, composer4, 6, 480);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope item4 = (LazyGridItemScope) $this$item;
                Composer composer5 = (Composer) obj;
                int $changed4 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (($changed4 & 17) != 16 || !composer5.getSkipping()) {
                    ImageVector imageVector4 = Icons.settings;
                    int i7 = 2131427543;
                    String key_mediaSession7 = StringResources_androidKt.stringResource(i7, composer5, 0);
                    int i8 = 2131427542;
                    String key_mediaSession8 = StringResources_androidKt.stringResource(i8, composer5, 0);
                    MutableState mutableState24 = this.state;
                    // This uses the same on/off label choice as variant 1, but with the settings
                    // icon, its own title strings and action value 5.
                    if (((Boolean) mutableState24.getValue()).booleanValue()) {
                        composer5.startReplaceGroup(6819241);
                        stringResource2 = StringResources_androidKt.stringResource(2131427577, composer5, 0);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(6821834);
                        stringResource2 = StringResources_androidKt.stringResource(2131427576, composer5, 0);
                        composer5.endReplaceGroup();
                    }
                    boolean booleanValue2 = ((Boolean) mutableState24.getValue()).booleanValue();
                    composer5.startReplaceGroup(6826344);
                    PlaybackPrefs playbackPrefs4 = this.prefs;
                    boolean changedInstance4 = composer5.changedInstance(playbackPrefs4);
                    Object viewModelLazy4 = composer5.rememberedValue();
                    if (changedInstance4 || viewModelLazy4 == Composer.Companion.getEmpty()) {
                        PlaybackSettingsAction2 = new PlaybackSettingsAction(playbackPrefs4, mutableState24, 5);
                        composer5.updateRememberedValue(PlaybackSettingsAction2);
                    } else {
                        PlaybackSettingsAction2 = viewModelLazy4;
                    }
                    composer5.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(imageVector4, key_mediaSession7, key_mediaSession8, stringResource2, (Function0) PlaybackSettingsAction2, null, null, booleanValue2, false, composer5, 6, 352);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
