/*
 * Composes one row of a lazy channel list from a list of IptvChannel values, looking the channel
 * up by the item index. The row is marked selected when its stream URL equals that of the channel
 * held in selectedState. Three click actions are remembered per row: playing the channel through
 * PlayChannelAction, passing it to onSelect through ChannelCallbackAction, and toggling its
 * favorite state through FavoriteToggleAction. Each row is drawn by ScreenActions.ChannelRow with
 * the favorite flag fixed to true.
 */
package app.channels2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dalmetix.player.data.local.IptvChannel;
import app.playback.tasks.PlayerController;

import java.util.List;

public final class ChannelListItemContent2 extends Lambda implements Function4 {
    public final ChannelViewModel viewModel;
    public final List channels;
    public final MutableState focusState;
    public final PlayerController player;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public ChannelListItemContent2(List channels, PlayerController player, Function1 onSelect, ChannelViewModel viewModel, MutableState selectedState, MutableState focusState) {
        super(4);
        this.channels = channels;
        this.player = player;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        int dirty;
        // When the 0x06 bits of changed are clear the caller has not said whether the item scope
        // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and 146 needs the first three set with 0x01
        // clear. With both checks false, dirtyWithIndex gains 2 | 16 = 18, so the skip also needs 0x80
        // already in changed.
        int dirtyWithIndex = (changed & 0x30) == 0 ? (composer.changed(index) ? 32 : 16) | dirty : dirty;
        // Skip the item when nothing it depends on changed
        if ((dirtyWithIndex & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list, so it must lie within channels or get throws.
            IptvChannel channel = (IptvChannel) channels.get(index);
            composer.startReplaceGroup(174690758);
            String streamUrl = channel.getStreamUrl();
            MutableState selectedState = this.selectedState;
            IptvChannel current = (IptvChannel) selectedState.getValue();
            // Matching is by stream URL, so with nothing selected a row is unselected unless its
            // own URL is null, since areEqual treats two nulls as equal.
            boolean selected = Intrinsics.areEqual(streamUrl, current != null ? current.getStreamUrl() : null);
            composer.startReplaceGroup(-687091350);
            // The non-short-circuit | makes every composer.changed call run on each pass, so the
            // slot reads stay in the same order.
            boolean invalid = composer.changed(channel) | composer.changedInstance(player);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The play action is rebuilt only on first composition or when the channel or player
            // instance changes; otherwise the remembered instance is reused across recompositions.
            if (invalid || rememberedValue == empty) {
                PlayChannelAction playAction = new PlayChannelAction(channel, player, selectedState, focusState, 1);
                composer.updateRememberedValue(playAction);
                rememberedValue = playAction;
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-687067632);
            boolean invalid2 = composer.changed(onSelect) | composer.changed(channel);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ChannelCallbackAction(onSelect, channel, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onChannelSelect = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-687064449);
            boolean invalid3 = composer.changedInstance(viewModel) | composer.changed(channel);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new FavoriteToggleAction(viewModel, channel, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onFavorite = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // The views label, badges and modifier are passed as null here.
            ScreenActions.ChannelRow(channel, true, selected, onClick, onChannelSelect, onFavorite, null, null, null, composer, 48, 448);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
