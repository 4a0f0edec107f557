/*
 * Composes one row of a lazy channel list whose items are LiveChannelItem values, unwrapping each
 * item's IptvChannel and passing its views label and badges on to ScreenActions.ChannelRow. Unlike
 * the plain list row, the favorite flag is read from the set of stream URLs in favoriteUrls. The
 * single row whose index equals focusIndex gets focusRequester attached, so focus can be requested
 * onto it. Play, select and favorite actions are remembered per row and rebuilt only when the
 * channel or the object they call into changes.
 */
package app.channels2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dalmetix.player.data.local.IptvChannel;
import app.playback.tasks.PlayerController;

import java.util.List;
import java.util.Set;

public final class FocusableChannelRowContent extends Lambda implements Function4 {
    public final List channels;
    public final int focusIndex;
    public final FocusRequester focusRequester;
    public final PlayerController player;
    public final Function1 onSelect;
    public final ChannelViewModel viewModel;
    public final MutableState favoriteUrls;
    public final MutableState selectedState;
    public final MutableState focusState;

    /**
     * The focusRequester argument is used as target, and focusIndex is the index of the row
     * that receives it.
     */
    public FocusableChannelRowContent(List channels, int focusIndex, FocusRequester focusRequester, PlayerController player,
                                      Function1 onSelect, ChannelViewModel viewModel, MutableState favoriteUrls,
                                      MutableState selectedState, MutableState focusState) {
        super(4);
        this.channels = channels;
        this.focusIndex = focusIndex;
        this.focusRequester = focusRequester;
        this.player = player;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.favoriteUrls = favoriteUrls;
        this.selectedState = selectedState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        // This local index names the row; this.focusIndex is the focus target.
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        int dirty;
        // The 0x06 bits of changed carry the caller's knowledge about the item scope; only when
        // they are clear does the composer compare it, adding 4 if it changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in the 0x30 bits, merging 32 when it changed or 16
        // when not; for example an unchanged scope and index with 0x80 already in changed give
        // 0x80 | 18 = 146, which lets the row be skipped.
        int dirtyWithIndex = (changed & 0x30) == 0 ? (composer.changed(index) ? 32 : 16) | dirty : dirty;
        // Skip the item when nothing it depends on changed
        if ((dirtyWithIndex & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Rows read the list by index, so channels must hold LiveChannelItem values and index
            // must be in range.
            LiveChannelItem item = (LiveChannelItem) channels.get(index);
            composer.startReplaceGroup(170885818);
            IptvChannel channel = item.channel;
            Modifier modifier = Modifier.Companion;
            // Only the item at the focus index gets the focus requester
            Modifier chainWithRequester = index == this.focusIndex ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier;
            // favoriteUrls must hold a Set; membership is by stream URL, so any channel sharing a
            // favorite's URL also shows as favorite.
            boolean favorite = ((Set) favoriteUrls.getValue()).contains(channel.getStreamUrl());
            String streamUrl = channel.getStreamUrl();
            MutableState selectedState = this.selectedState;
            IptvChannel current = (IptvChannel) selectedState.getValue();
            // Selection likewise compares stream URLs with the channel in selectedState, treating
            // a null current channel as no match unless this URL is null too.
            boolean selected = Intrinsics.areEqual(streamUrl, current != null ? current.getStreamUrl() : null);
            composer.startReplaceGroup(-687195354);
            // Using | rather than || keeps both changed calls running on every pass, so the
            // composer reads its slots in a fixed order.
            boolean invalid = composer.changed(channel) | composer.changedInstance(player);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || rememberedValue == empty) {
                // Kind 0 selects the branch of PlayChannelAction that sets the selection, plays
                // the stream with its alternates and sets focusState to true.
                PlayChannelAction playAction = new PlayChannelAction(channel, player, selectedState, focusState, 0);
                composer.updateRememberedValue(playAction);
                rememberedValue = playAction;
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-687172880);
            boolean invalid2 = composer.changed(onSelect) | composer.changed(channel);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ChannelCallbackAction(onSelect, channel, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onChannelSelect = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-687169825);
            boolean invalid3 = composer.changedInstance(viewModel) | composer.changed(channel);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new FavoriteToggleAction(viewModel, channel, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onFavorite = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            List badges = item.badges;
            ScreenActions.ChannelRow(channel, favorite, selected, onClick, onChannelSelect, onFavorite, item.viewsLabel, badges, chainWithRequester, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
