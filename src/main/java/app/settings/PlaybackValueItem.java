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

    public PlaybackValueItem(PlaybackPrefs prefs, MutableState state) {
        this.prefs = prefs;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object $this$item, Object composerValue, Object changed) {
        String valueLabel;
        LazyGridItemScope item = (LazyGridItemScope) $this$item;
        Composer composer = (Composer) composerValue;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (($changed & 17) != 16 || !composer.getSkipping()) {
            ImageVector icon = Icons.tv;
            String title = StringResources_androidKt.stringResource(2131427583, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(2131427582, composer, 0);
            composer.startReplaceGroup(6687178);
            MutableState state = this.state;
            // Only a state equal to "Auto" takes its label from a string resource; any other value is shown
            // exactly as stored.
            if (Intrinsics.areEqual((String) state.getValue(), "Auto")) {
                valueLabel = StringResources_androidKt.stringResource(2131427575, composer, 0);
            } else {
                valueLabel = (String) state.getValue();
            }
            composer.endReplaceGroup();
            // A second startReplaceGroup/endReplaceGroup pair, separate from the label's pair, wraps the cached action.
            composer.startReplaceGroup(6691179);
            PlaybackPrefs playbackPrefs = this.prefs;
            boolean changedInstance = composer.changedInstance(playbackPrefs);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt, passing 2 as its third argument, when changedInstance(prefs) is true or rememberedValue()
            // returned Composer.Empty. Otherwise the stored object is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Object action = new PlaybackSettingsAction(playbackPrefs, state, 2);
                composer.updateRememberedValue(action);
                rememberedValue = action;
            }
            composer.endReplaceGroup();
            ComposeSupport.SwitchSettingRow(icon, title, subtitle, valueLabel, (Function0) rememberedValue, null, null, false, false, composer, 6, 480);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
