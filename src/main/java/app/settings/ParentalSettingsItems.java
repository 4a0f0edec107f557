/*
 * Renders two on/off settings rows for a lazy grid, with the row fixed by the constructor that was
 * used. Both variants read state as a Boolean twice: once to pick one of two status strings from
 * resources and once for the row's active flag. Each then hands a click callback to
 * ComposeSupport.SwitchSettingRow. Variant 0 builds its callback from target the first time only.
 * Variant 1 builds an ActionFun from the prefs and state, and rebuilds it whenever a different
 * prefs instance arrives.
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


import com.dalmetix.player.data.local.ParentalPrefs;

import app.ui.ActionFun;
import app.ui.StateUpdateLambda;
import app.input.key.ComposeSupport;
import icons.Icons;

/**
 * Two settings rows share one Function3, and the constructor fixes the variant. The (state, MutableState)
 * constructor gives variant 0 with target holding a MutableState. The (ParentalPrefs, state) constructor
 * gives variant 1 with target holding the prefs. Both variants read state as a Boolean.
 */
public final class ParentalSettingsItems implements Function3 {
    /**
     * Only 0 or 1, as set by the two constructors. invoke sends 0 to case 0 and 1 to the default
     * branch.
     */
    public final int variant;
    public final Object target;
    /**
     * Both branches cast the value to Boolean and unbox it, so it must hold a non-null Boolean or
     * invoke throws.
     */
    public final MutableState state;

    public ParentalSettingsItems(MutableState state, MutableState target) {
        this.variant = 0;
        this.state = state;
        this.target = target;
    }

    public ParentalSettingsItems(ParentalPrefs parentalPrefs, MutableState state) {
        this.variant = 1;
        this.target = parentalPrefs;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object $this$item, Object composerValue, Object changed) {
        // Holds the variant 1 callback, which is either a newly built ActionFun or the object read
        // from the remembered slot.
        Object showAdultAction;
        switch (this.variant) {
            case 0:
                LazyGridItemScope item = (LazyGridItemScope) $this$item;
                Composer composer2 = (Composer) composerValue;
                int $changed = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same change-flag test as the other rows: the row is skipped only when ($changed
                // & 17) == 16 and the composer is skipping.
                if (($changed & 17) != 16 || !composer2.getSkipping()) {
                    ImageVector pinIcon = Icons.star;
                    String pinTitle = StringResources_androidKt.stringResource(2131427560, composer2, 0);
                    String pinSubtitle = StringResources_androidKt.stringResource(2131427559, composer2, 0);
                    MutableState pinEnabled = this.state;
                    String pinStatus;
                    // True selects the first status string and false the second. Each branch sits
                    // in its own replace group with a distinct key, so the two outcomes use
                    // separate slots.
                    if (((Boolean) pinEnabled.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(6964841);
                        pinStatus = StringResources_androidKt.stringResource(2131427577, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(6967434);
                        pinStatus = StringResources_androidKt.stringResource(2131427576, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The active flag passed to the row is taken from the same state that chose
                    // the status text.
                    boolean pinActive = ((Boolean) pinEnabled.getValue()).booleanValue();
                    composer2.startReplaceGroup(6971959);
                    Object pinVisible = this.target;
                    Object rememberedValue = composer2.rememberedValue();
                    // Reuse checks only for Composer.Empty, not whether target changed. The stored
                    // StateUpdateLambda therefore stays bound to the MutableState seen when it was first
                    // stored.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        // The cast requires target to be a MutableState. A different type fails
                        // here on the first pass, when the slot is still empty.
                        rememberedValue = new StateUpdateLambda(19, (MutableState) pinVisible);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endReplaceGroup();
                    // The status text and active flag come from state, while the click callback
                    // wraps target instead.
                    ComposeSupport.SwitchSettingRow(pinIcon, pinTitle, pinSubtitle, pinStatus, (Function0) rememberedValue, null, null, pinActive, false, composer2, 24582, 352);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope item2 = (LazyGridItemScope) $this$item;
                Composer composer3 = (Composer) composerValue;
                int $changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($changed2 & 17) != 16 || !composer3.getSkipping()) {
                    ImageVector adultIcon = Icons.star;
                    String adultTitle = StringResources_androidKt.stringResource(2131427537, composer3, 0);
                    String adultSubtitle = StringResources_androidKt.stringResource(2131427536, composer3, 0);
                    MutableState showAdult = this.state;
                    String adultStatus;
                    // Same true/false choice as case 0, with its own pair of status strings and
                    // group keys.
                    if (((Boolean) showAdult.getValue()).booleanValue()) {
                        composer3.startReplaceGroup(6984327);
                        adultStatus = StringResources_androidKt.stringResource(2131427579, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(6986856);
                        adultStatus = StringResources_androidKt.stringResource(2131427578, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    boolean adultShown = ((Boolean) showAdult.getValue()).booleanValue();
                    composer3.startReplaceGroup(6991240);
                    ParentalPrefs parentalPrefs = (ParentalPrefs) this.target;
                    // changedInstance compares by identity. Passing a different ParentalPrefs
                    // object, even one with the same contents, therefore forces a new ActionFun.
                    boolean changedInstance2 = composer3.changedInstance(parentalPrefs);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // The action is rebuilt when changedInstance(parentalPrefs) is true or rememberedValue() returned Composer.Empty.
                    // Otherwise the stored object is reused.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The new ActionFun captures both the prefs and the same state that drives
                        // this row's status and active flag.
                        showAdultAction = new ActionFun(parentalPrefs, 11, showAdult);
                        composer3.updateRememberedValue(showAdultAction);
                    } else {
                        showAdultAction = rememberedValue2;
                    }
                    composer3.endReplaceGroup();
                    // Unlike case 0, the callback passed here may be replaced on a later pass when
                    // the prefs instance changes.
                    ComposeSupport.SwitchSettingRow(adultIcon, adultTitle, adultSubtitle, adultStatus, (Function0) showAdultAction, null, null, adultShown, false, composer3, 6, 352);
                } else {
                    // On a skipping pass nothing is rebuilt, so any cached ActionFun is left as it
                    // is.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
