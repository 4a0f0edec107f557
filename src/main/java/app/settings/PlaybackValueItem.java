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
 * This is a single settings row whose value text is taken from a String state.
 */
public final class PlaybackValueItem implements Function3 {
    public final PlaybackPrefs prefs;
    public final MutableState state;

    public PlaybackValueItem(PlaybackPrefs playbackPrefs, MutableState mutableState2) {
        this.prefs = playbackPrefs;
        this.state = mutableState2;
    }

    @Override // y2.Function3
    public final Object invoke(Object $this$item, Object obj, Object obj2) {
        String stringResource;
        LazyGridItemScope item = (LazyGridItemScope) $this$item;
        Composer composer2 = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (($changed & 17) != 16 || !composer2.getSkipping()) {
            ImageVector imageVector = Icons.tv;
            String stringResource2 = StringResources_androidKt.stringResource(2131427583, composer2, 0);
            String stringResource3 = StringResources_androidKt.stringResource(2131427582, composer2, 0);
            composer2.startReplaceGroup(6687178);
            MutableState mutableState2 = this.state;
            // Only a state equal to "Auto" takes its label from X_2.o; any other value is shown
            // exactly as stored.
            if (Intrinsics.areEqual((String) mutableState2.getValue(), "Auto")) {
                stringResource = StringResources_androidKt.stringResource(2131427575, composer2, 0);
            } else {
                stringResource = (String) mutableState2.getValue();
            }
            composer2.endReplaceGroup();
            // A second U/p(false) pair, separate from the label's pair, wraps the cached action.
            composer2.startReplaceGroup(6691179);
            PlaybackPrefs playbackPrefs = this.prefs;
            boolean changedInstance = composer2.changedInstance(playbackPrefs);
            Object rememberedValue = composer2.rememberedValue();
            // The action is rebuilt, passing 2 as its third argument, when h(prefs) is true or K()
            // returned l_2.a. Otherwise the stored object is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Object playbackSettingsAction = new PlaybackSettingsAction(playbackPrefs, mutableState2, 2);
                composer2.updateRememberedValue(playbackSettingsAction);
                rememberedValue = playbackSettingsAction;
            }
            composer2.endReplaceGroup();
            ComposeSupport.SwitchSettingRow(imageVector, stringResource2, stringResource3, stringResource, (Function0) rememberedValue, null, null, false, false, composer2, 6, 480);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
