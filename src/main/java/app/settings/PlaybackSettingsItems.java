/*
 * Renders four playback settings rows for a lazy grid, with the row picked by variant: 0, 1 and 2
 * select their own cases, and any other value selects the last. Rows 0 and 2 show the String held
 * in state as their status. Row 1 and the last row read state as a Boolean to choose between two
 * status strings and to set the row's active flag. Every row builds a PlaybackSettingsAction from
 * prefs, state and a fixed code (0, 3, 4 or 5) and keeps it in the composer's remembered slot. The
 * action is rebuilt when the prefs instance changes.
 */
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

public final class PlaybackSettingsItems implements Function3 {
    /**
     * Any int is accepted. Values other than 0, 1 and 2, such as 3 or -1, all fall to the default
     * branch.
     */
    public final int variant;
    /**
     * Captured into every PlaybackSettingsAction. A different instance, compared by identity,
     * makes the current row rebuild its action.
     */
    public final PlaybackPrefs prefs;
    /**
     * Holds a String for variants 0 and 2 and a Boolean for the others, and each branch casts it
     * to the type it expects.
     */
    public final MutableState state;

    public PlaybackSettingsItems(PlaybackPrefs prefs, MutableState state, int variant) {
        this.variant = variant;
        this.prefs = prefs;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object $this$item, Object composerValue, Object changed) {
        // Locals declared before the switch so that several cases can share them. The action local
        // is used by cases 0, 2 and the default, while case 1 uses its own autoplay locals.
        Object autoplayAction;
        String autoplayStatus;
        Composer composer2;
        String dailyUpdateStatus;
        Boolean autoplayActive;
        Object action;
        switch (this.variant) {
            case 0:
                LazyGridItemScope item = (LazyGridItemScope) $this$item;
                Composer composer = (Composer) composerValue;
                int $changed = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Drawn unless ($changed & 17) == 16 on a skipping pass. For example, a flag value
                // of 16 skips, and 0 or 17 draws.
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = Icons.settings;
                    int titleId = 2131427573;
                    String title = StringResources_androidKt.stringResource(titleId, composer, 0);
                    int subtitleId = 2131427572;
                    String subtitle = StringResources_androidKt.stringResource(subtitleId, composer, 0);
                    MutableState clockLabel = this.state;
                    // The stored String is shown as the status exactly as it is, and a null value
                    // passes through the cast as null.
                    String clock = (String) clockLabel.getValue();
                    composer.startReplaceGroup(6947623);
                    PlaybackPrefs prefs = this.prefs;
                    boolean changedInstance = composer.changedInstance(prefs);
                    Object rememberedValue = composer.rememberedValue();
                    // A new PlaybackSettingsAction is built and stored with updateRememberedValue only when changedInstance(prefs)
                    // is true or rememberedValue() returned Composer.Empty. Otherwise the object rememberedValue() returned is reused,
                    // so the click handler is not recreated on every pass.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Passes the label state itself along with prefs and code 0, so the action
                        // and the displayed status share one MutableState.
                        action = new PlaybackSettingsAction(prefs, clockLabel, 0);
                        composer.updateRememberedValue(action);
                    } else {
                        action = rememberedValue;
                    }
                    composer.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(icon, title, subtitle, clock, (Function0) action, null, null, false, false, composer, 6, 480);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyGridItemScope item2 = (LazyGridItemScope) $this$item;
                Composer composer3 = (Composer) composerValue;
                int $changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Same skip test as case 0.
                if (($changed2 & 17) != 16 || !composer3.getSkipping()) {
                    ImageVector autoplayIcon = Icons.skipForward;
                    int autoplayTitleId = 2131427539;
                    String autoplayTitle = StringResources_androidKt.stringResource(autoplayTitleId, composer3, 0);
                    int autoplaySubtitleId = 2131427538;
                    String autoplaySubtitle = StringResources_androidKt.stringResource(autoplaySubtitleId, composer3, 0);
                    MutableState autoplay = this.state;
                    // True selects the first status string and false the second. The parental rows
                    // and the default case use the same two resource ids.
                    if (((Boolean) autoplay.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(6714601);
                        autoplayStatus = StringResources_androidKt.stringResource(2131427577, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(6717194);
                        autoplayStatus = StringResources_androidKt.stringResource(2131427576, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    // State is read a second time to give the active flag, which is the same
                    // Boolean that chose the status above.
                    boolean autoplayOn = ((Boolean) autoplay.getValue()).booleanValue();
                    composer3.startReplaceGroup(6721740);
                    PlaybackPrefs autoplayPrefs = this.prefs;
                    boolean autoplayPrefsChanged = composer3.changedInstance(autoplayPrefs);
                    Object autoplayValue = composer3.rememberedValue();
                    if (autoplayPrefsChanged || autoplayValue == Composer.Companion.getEmpty()) {
                        // Code 3 distinguishes this row's action. It is rebuilt under the same
                        // identity-or-empty rule as case 0.
                        Object newAutoplayAction = new PlaybackSettingsAction(autoplayPrefs, autoplay, 3);
                        composer3.updateRememberedValue(newAutoplayAction);
                        composer2 = composer3;
                        // Both branches assign the same three locals; only autoplayAction differs between
                        // them.
                        autoplayActive = autoplayOn;
                        autoplayAction = newAutoplayAction;
                    } else {
                        autoplayAction = autoplayValue;
                        autoplayActive = autoplayOn;
                        composer2 = composer3;
                    }
                    // composer2 is always composer3 here, whichever branch ran.
                    composer2.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(autoplayIcon, autoplayTitle, autoplaySubtitle, autoplayStatus, (Function0) autoplayAction, null, null, autoplayActive, false, composer2, 6, 352);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope item3 = (LazyGridItemScope) $this$item;
                Composer composer4 = (Composer) composerValue;
                int $changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                // Same skip test as case 0.
                if (($changed3 & 17) != 16 || !composer4.getSkipping()) {
                    ImageVector formatIcon = Icons.tv;
                    int formatTitleId = 2131427571;
                    String formatTitle = StringResources_androidKt.stringResource(formatTitleId, composer4, 0);
                    int formatSubtitleId = 2131427570;
                    String formatSubtitle = StringResources_androidKt.stringResource(formatSubtitleId, composer4, 0);
                    MutableState formatLabel = this.state;
                    // As in case 0, the String in state is shown directly as the status, with no
                    // resource lookup.
                    String format = (String) formatLabel.getValue();
                    composer4.startReplaceGroup(6745357);
                    PlaybackPrefs formatPrefs = this.prefs;
                    boolean formatPrefsChanged = composer4.changedInstance(formatPrefs);
                    Object formatValue = composer4.rememberedValue();
                    if (formatPrefsChanged || formatValue == Composer.Companion.getEmpty()) {
                        // Code 4, built with the same label state that is shown as this row's
                        // status.
                        action = new PlaybackSettingsAction(formatPrefs, formatLabel, 4);
                        composer4.updateRememberedValue(action);
                    } else {
                        action = formatValue;
                    }
                    composer4.endReplaceGroup();
                    // The active flag is fixed at false for this text-valued row, as in case 0.
                    ComposeSupport.SwitchSettingRow(formatIcon, formatTitle, formatSubtitle, format, (Function0) action, null, null, false, false, composer4, 6, 480);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope item4 = (LazyGridItemScope) $this$item;
                Composer composer5 = (Composer) composerValue;
                int $changed4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                // Reached for every variant other than 0, 1 and 2.
                if (($changed4 & 17) != 16 || !composer5.getSkipping()) {
                    ImageVector dailyUpdateIcon = Icons.settings;
                    int dailyUpdateTitleId = 2131427543;
                    String dailyUpdateTitle = StringResources_androidKt.stringResource(dailyUpdateTitleId, composer5, 0);
                    int dailyUpdateSubtitleId = 2131427542;
                    String dailyUpdateSubtitle = StringResources_androidKt.stringResource(dailyUpdateSubtitleId, composer5, 0);
                    MutableState dailyUpdate = this.state;
                    // Same true/false status choice and resource pair as case 1, but with this
                    // row's own group keys.
                    if (((Boolean) dailyUpdate.getValue()).booleanValue()) {
                        composer5.startReplaceGroup(6819241);
                        dailyUpdateStatus = StringResources_androidKt.stringResource(2131427577, composer5, 0);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(6821834);
                        dailyUpdateStatus = StringResources_androidKt.stringResource(2131427576, composer5, 0);
                        composer5.endReplaceGroup();
                    }
                    boolean dailyUpdateOn = ((Boolean) dailyUpdate.getValue()).booleanValue();
                    composer5.startReplaceGroup(6826344);
                    PlaybackPrefs dailyUpdatePrefs = this.prefs;
                    boolean dailyUpdatePrefsChanged = composer5.changedInstance(dailyUpdatePrefs);
                    Object dailyUpdateValue = composer5.rememberedValue();
                    // Same rebuild rule as the other cases: a new prefs instance or an empty slot
                    // creates a new action, and otherwise the stored one is reused.
                    if (dailyUpdatePrefsChanged || dailyUpdateValue == Composer.Companion.getEmpty()) {
                        // Code 5, capturing the same Boolean state that drives this row's status
                        // and active flag.
                        action = new PlaybackSettingsAction(dailyUpdatePrefs, dailyUpdate, 5);
                        composer5.updateRememberedValue(action);
                    } else {
                        action = dailyUpdateValue;
                    }
                    composer5.endReplaceGroup();
                    // The active flag comes from the state read just above. The callback may have
                    // been built on an earlier pass.
                    ComposeSupport.SwitchSettingRow(dailyUpdateIcon, dailyUpdateTitle, dailyUpdateSubtitle, dailyUpdateStatus, (Function0) action, null, null, dailyUpdateOn, false, composer5, 6, 352);
                } else {
                    // On a skipping pass neither state is read nor the action touched, and the
                    // group is closed as is.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
