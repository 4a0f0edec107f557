/*
 * Draws one row of a lazy list in one of two forms chosen by mode. Mode 0 shows a RecentChannel
 * card whose click action wraps the row's channel and the callback held in selection. Any other
 * mode shows a toggle item labelled with a formatted season string, whose selected state and click
 * action both use the integer MutableState held in selection. Both forms run the same changed-mask
 * skip test before composing, and each remembered action is cached in its own replace group.
 */
package app.channels2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.actions.CallbackAction;
import com.dalmetix.player.data.local.RecentChannel;
import com.dalmetix.player.R;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;

// Item content for recent channels (mode 0) and for numbered entries selected through an integer state (other modes).
public final class RecentChannelItemContent extends Lambda implements Function4 {
    public final List items;
    public final Object selection; // Function1 in mode 0, MutableState otherwise

    public RecentChannelItemContent(List items, Object selection, int mode) {
        super(4);
        this.mode = mode;
        this.items = items;
        this.selection = selection;
    }

    /**
     * Set only in the constructor. 0 selects the recent-channel branch, and every other value goes
     * to invokeCond.
     */
    public final int mode;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object mask) {
        switch (this.mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int indexValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int maskValue = ((Number) mask).intValue();
                int dirty;
                if ((maskValue & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | maskValue;
                } else {
                    dirty = maskValue;
                }
                // The row is skipped only when (dirty & 0x93) == 146 and the composer is skipping.
                // Example: mask 128 with the scope and index unchanged gives 128 | 2 | 16 = 146.
                if ((((maskValue & 0x30) == 0 ? dirty | (composer.changed(indexValue) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RecentChannel recent = (RecentChannel) this.items.get(indexValue);
                    composer.startReplaceGroup(1107362354);
                    composer.startReplaceGroup(-1211203229);
                    Function1 onSelect = (Function1) this.selection;
                    // Both keys use changed, so an equal RecentChannel keeps the cached
                    // CallbackAction. A new callback or a channel that is not equal rebuilds it.
                    boolean anyChanged = composer.changed(onSelect) | composer.changed(recent);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackAction(1, recent, onSelect);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 handler = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenActions.RecentChannelCard(recent, handler, null,
                            composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default:
                // The mask is unboxed here, so invokeCond receives it as an int. A mask that is
                // not a Number throws ClassCastException.
                return invokeCond(scopeArg, indexArg, (Composer) composerArg, ((Number) mask).intValue());
        }
    }

    /**
     * changed is the changed mask, not an index. The skip rule is the same as in mode 0.
     */
    private Object invokeCond(Object scopeArg, Object indexArg, Composer composer, int changed) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int indexValue = ((Number) indexArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(indexValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] formatArgs = new Object[1];
            // Items in these modes must be Numbers. intValue truncates wider values such as a Long
            // before the number is used as the label argument, the selection test and the remember
            // key.
            int item = ((Number) this.items.get(indexValue)).intValue();
            composer.startReplaceGroup(-1573657772);
            formatArgs[0] = item;
            String label = StringResources_androidKt.stringResource(R.string.home_season, formatArgs, composer, 0);
            MutableState state = (MutableState) this.selection;
            Integer value = (Integer) state.getValue();
            // A null state value selects no row. Otherwise a row is selected when its number
            // equals the stored Integer: state 3 selects only item 3.
            boolean selected = value != null && item == value.intValue();
            composer.startReplaceGroup(1057622009);
            // The item is the only remember key, so the action keeps the state object captured
            // when it was first built for that item.
            boolean itemChanged = composer.changed(item);
            Object remembered = composer.rememberedValue();
            if (itemChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SetIntegerStateAction(item, state);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ScreenActions.toggleItem(label, selected, onClick, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
