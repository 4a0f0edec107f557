/*
 * Draws one row of a lazy list in one of two modes fixed by the constructor. Mode 0 renders a
 * ChannelGroup card with remembered click and long-click actions. Mode 1 renders an episode row
 * with one remembered play action. Both modes use the same skip test on the changed mask, and each
 * wraps its work in an outer replace group that it closes before returning. The fields extra and
 * secondary change type with the mode, so each branch casts them back to what its constructor
 * stored.
 */
package app.channels2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import app.model.ChannelGroup;
import app.model.Episode;
import java.util.List;

// Item content for two lists: channel groups (mode 0) and episodes (mode 1).
public final class ComposableItemContent extends Lambda implements Function4 {
    public final Function1 primaryCallback;
    public final Object extra; // FocusRequester in mode 0, MutableState in mode 1
    public final Object secondary; // second Function1 in mode 0, MockMedia in mode 1
    /**
     * Set to 0 by the constructor that takes a FocusRequester and to 1 by the one that takes
     * MockMedia. invoke sends any value other than 0 to the episode branch.
     */
    public final int mode;
    public final List items;

    public ComposableItemContent(List items, Function1 primaryCallback, Function1 secondaryCallback, FocusRequester focusRequester) {
        super(4);
        this.mode = 0;
        this.items = items;
        this.primaryCallback = primaryCallback;
        this.secondary = secondaryCallback;
        this.extra = focusRequester;
    }

    public ComposableItemContent(List items, MockMedia media, Function1 primaryCallback, MutableState state) {
        super(4);
        this.mode = 1;
        this.items = items;
        this.secondary = media;
        this.primaryCallback = primaryCallback;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object mask) {
        switch (this.mode) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int indexValue = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int maskValue = ((Number) mask).intValue();
                int dirty;
                if ((maskValue & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | maskValue;
                } else {
                    dirty = maskValue;
                }
                // The row is skipped only when the bits under 0x93 read 146 while the composer is
                // skipping. That needs bit 0 (force) clear, the scope unchanged (2), the index
                // unchanged (16) and 128 supplied by the caller.
                if ((((maskValue & 0x30) == 0 ? dirty | (composer.changed(indexValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An index outside items throws IndexOutOfBoundsException, and an element that
                    // is not a ChannelGroup throws ClassCastException.
                    ChannelGroup group = (ChannelGroup) this.items.get(indexValue);
                    composer.startReplaceGroup(1106307300);
                    composer.startReplaceGroup(-1211236258);
                    Function1 primaryCallback = this.primaryCallback;
                    // changedInstance compares the group by identity. The cached CallbackThunk is
                    // kept only while both the callback and the same group object are reused.
                    boolean primaryChanged = composer.changed(primaryCallback) | composer.changedInstance(group);
                    Object onClick = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (primaryChanged || onClick == empty) {
                        onClick = new CallbackThunk(primaryCallback, group, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onClickAction = (Function0) onClick;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1211234557);
                    Function1 secondaryCallback = (Function1) this.secondary;
                    boolean secondaryChanged = composer.changed(secondaryCallback) | composer.changedInstance(group);
                    Object onLongClick = composer.rememberedValue();
                    if (secondaryChanged || onLongClick == empty) {
                        // The long-click thunk gets mode 1 but passes the group to
                        // secondaryCallback just as the click thunk does.
                        onLongClick = new CallbackThunk(secondaryCallback, group, 1);
                        composer.updateRememberedValue(onLongClick);
                    }
                    Function0 onLongClickAction = (Function0) onLongClick;
                    composer.endReplaceGroup();
                    Modifier companion = Modifier.Companion;
                    // Only the first item takes the focus requester.
                    ScreenActions.GroupCard(group, onClickAction, onLongClickAction, indexValue == 0 ? FocusRequesterModifierKt.focusRequester(companion, (FocusRequester) this.extra) : companion, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int indexValue = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int maskValue = ((Number) mask).intValue();
                int dirty;
                if ((maskValue & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | maskValue;
                } else {
                    dirty = maskValue;
                }
                if ((((maskValue & 0x30) == 0 ? dirty | (composer.changed(indexValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Episode episode = (Episode) this.items.get(indexValue);
                    composer.startReplaceGroup(-1573008539);
                    composer.startReplaceGroup(1057639515);
                    MockMedia media = (MockMedia) this.secondary;
                    // Unlike mode 0, the episode is compared with changed, which uses equals, so
                    // an equal Episode instance keeps the cached action.
                    boolean mediaChanged = composer.changed(media);
                    Function1 primaryCallback = this.primaryCallback;
                    boolean anyChanged = mediaChanged | composer.changed(primaryCallback) | composer.changed(episode);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                        // The MutableState in extra is captured but is not a remember key. A
                        // different state object alone does not rebuild the action.
                        remembered = new PlayChannelAction(media, primaryCallback, episode, (MutableState) this.extra);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 handler = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScreenActions.episodeRow(episode, handler, composer, 0);
                    // Closes the outer group opened before the episode was read.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
