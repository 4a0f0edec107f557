/*
 * Draws one of two settings rows inside a lazy grid item, with the row chosen by variant. Each
 * variant reads its title and subtitle from string resources and passes them to
 * ComposeSupport.SwitchSettingRow with an empty status, then returns Unit. Variant 0 builds its
 * click callback from target once and keeps it in the composer's remembered slot. The other
 * variant passes target as the callback on every pass.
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


import app.ui.StateUpdateLambda;
import app.input.key.ComposeSupport;
import icons.Icons;

/**
 * These are two settings rows with no toggle value. Variant 0 expects target to be a MutableState, and any
 * other variant expects a Function0, because target is cast to those types.
 */
public final class ActionItems implements Function3 {
    /**
     * Value 0 takes case 0 in invoke, and any other value, such as 1 or -5, takes the default
     * branch.
     */
    public final int variant;
    public final Object target;

    public ActionItems(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // Function3
    public final Object invoke(Object $this$item, Object composerValue, Object changed) {
        switch (this.variant) {
            case 0:
                LazyGridItemScope item = (LazyGridItemScope) $this$item;
                Composer composer = (Composer) composerValue;
                int $changed = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The row is drawn unless bit 16 of the change flags is set, bit 0 is clear and
                // the composer reports it may skip. For example, 16 & 17 = 16 skips on a skipping
                // pass, while 17 & 17 = 17 always draws.
                if (($changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = Icons.settings;
                    String title = StringResources_androidKt.stringResource(2131427556, composer, 0);
                    String subtitle = StringResources_androidKt.stringResource(2131427555, composer, 0);
                    // A replace group with its own key wraps the remembered-value lookup, so the
                    // stored lambda is found in the same slot on later passes.
                    composer.startReplaceGroup(7027541);
                    Object rememberedValue = composer.rememberedValue();
                    // The lambda is stored once. Reuse tests only for Composer.Empty, so the MutableState first
                    // passed stays bound.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateUpdateLambda(20, (MutableState) this.target);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ComposeSupport.SwitchSettingRow(icon, title, subtitle, "", (Function0) rememberedValue, null, null, false, true, composer, 100690950, 224);
                } else {
                    // On a skipping pass the group is closed without calling the row, and the
                    // composer keeps what it produced before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope item2 = (LazyGridItemScope) $this$item;
                Composer composer2 = (Composer) composerValue;
                int $changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (($changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // No remember step is used here: target is cast and passed straight to the row
                    // on each pass, so a target that is not a Function0 throws ClassCastException
                    // at this line.
                    ComposeSupport.SwitchSettingRow(Icons.settings, StringResources_androidKt.stringResource(2131427550, composer2, 0), StringResources_androidKt.stringResource(2131427549, composer2, 0), "", (Function0) this.target, null, null, false, true, composer2, 100666374, 224);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
