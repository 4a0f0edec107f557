/*
 * Draws one row of a lazy list of channel groups, where each item is a Pair of a group name and
 * its channel list. For the row's index it works out the inputs: name, channel count, whether the
 * row is the selected group, the matchPredicate result, a palette color taken from the name's
 * hash, and a focus modifier for the selected index. It remembers one click action and one
 * long-click action, then passes everything to groupRow. The whole row is skipped when Compose
 * reports that its inputs are unchanged.
 */
package app.channels2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.ColorBox;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.List;

// Item content for the channel group list: each item is a (name, channels) pair.
public final class ChannelListItemContent extends Lambda implements Function4 {
    public final Function1 onFavorite;
    public final Function1 onPlay;
    public final FocusRequester focusRequester;
    /**
     * Only the row at this index gets focusRequester attached. If the value is outside the list
     * range, no row gets the requester.
     */
    public final int selectedIndex;
    /**
     * Called with each group name and cast to Boolean, so it must return a non-null Boolean or
     * unboxing throws NullPointerException.
     */
    public final Function1 matchPredicate;
    public final String selectedGroup;
    public final List items;

    public ChannelListItemContent(List items, String selectedGroup, Function1 matchPredicate, int selectedIndex, FocusRequester focusRequester,
                                  Function1 onPlay, Function1 onFavorite) {
        super(4);
        this.items = items;
        this.selectedGroup = selectedGroup;
        this.matchPredicate = matchPredicate;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object mask) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int indexValue = ((Number) index).intValue();
        Composer composer1 = (Composer) composer;
        int maskValue = ((Number) mask).intValue();
        int dirty;
        // Bits 2 and 4 (mask 6) hold the scope's change state. When the caller left them unset,
        // the composer is asked and 4 (changed) or 2 (unchanged) is added.
        if ((maskValue & 6) == 0) {
            dirty = (composer1.changed(itemScope) ? 4 : 2) | maskValue;
        } else {
            dirty = maskValue;
        }
        // The row is skipped only when the bits under 0x93 equal 146 and the composer is skipping.
        // That means bit 0 (force) is clear, the scope is unchanged (2), the index is unchanged
        // (16) and the caller's mask supplies 128. Example: mask 128 with the scope and index
        // unchanged gives 128 | 2 | 16 = 146, so the row is skipped. Mask 0 gives at most 18, so
        // the row is composed.
        if ((((maskValue & 0x30) == 0 ? dirty | (composer1.changed(indexValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // An index outside items throws IndexOutOfBoundsException, and a first value that is
            // not a String fails the cast below.
            Pair group = (Pair) this.items.get(indexValue);
            composer1.startReplaceGroup(-1406633959);
            String name = (String) group.getFirst();
            int size = ((List) group.getSecond()).size();
            String selectedGroup = this.selectedGroup;
            Object groupName = group.getFirst();
            boolean isSelected = Intrinsics.areEqual(groupName, selectedGroup);
            boolean isFavorite = (Boolean) this.matchPredicate.invoke(groupName);
            int hashCode = ((String) groupName).hashCode();
            List palette = ScreenActions.palette;
            // Java's % keeps the sign of the hash. With 5 colors, hash -7 gives -2, and (5 + -2) %
            // 5 = 3. An empty palette makes % throw ArithmeticException.
            int remainder = hashCode % palette.size();
            // Keeps the palette index non-negative for negative hash codes.
            long color = ColorBox.value(palette.get((palette.size() + remainder) % palette.size()));
            int selectedIndex = this.selectedIndex;
            Modifier companion = Modifier.Companion;
            Modifier modifier = indexValue == selectedIndex ? FocusRequesterModifierKt.focusRequester(companion, this.focusRequester) : companion;
            composer1.startReplaceGroup(-1015193920);
            Function1 onPlay = this.onPlay;
            // changed compares the callback by equals, and changedInstance compares the pair by
            // identity. So a new Pair with equal contents still rebuilds the cached action.
            boolean playChanged = composer1.changed(onPlay) | composer1.changedInstance(group);
            Object onClick = composer1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (playChanged || onClick == empty) {
                onClick = new ItemCallbackAction(onPlay, group, 0);
                composer1.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            // Every startReplaceableGroup needs a matching end(false). The group opened before
            // reading the pair closes after groupRow.
            composer1.endReplaceGroup();
            composer1.startReplaceGroup(-1015191877);
            Function1 onFavorite = this.onFavorite;
            boolean favoriteChanged = composer1.changed(onFavorite) | composer1.changedInstance(group);
            Object onLongClick = composer1.rememberedValue();
            if (favoriteChanged || onLongClick == empty) {
                onLongClick = new ItemCallbackAction(onFavorite, group, 1);
                composer1.updateRememberedValue(onLongClick);
            }
            Function0 onLongClickAction = (Function0) onLongClick;
            composer1.endReplaceGroup();
            // Flags 0 leave groupRow to work out the change state of every parameter itself.
            ScreenActions.groupRow(name, size, isSelected, isFavorite, color, onClickAction, onLongClickAction, modifier,
                    composer1, 0);
            composer1.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
