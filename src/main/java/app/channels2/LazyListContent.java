/*
 * Fills a LazyColumn with one focusable row per channel in the captured list. invoke builds a key
 * provider and a content-type provider over that same list. It also builds a composable item
 * lambda that receives the list together with the selected index, focus requester, player,
 * selection callback, view model and three states, so every row sees the same shared values.
 * Unlike the unkeyed column from ChannelListActions mode 2, items here are given keys through
 * ItemKeyProvider.
 */
package app.channels2;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import app.util.ItemKeyProvider;
import app.util.function.IndexedKeyFunction;
import kotlin.jvm.internal.Intrinsics;
import app.playback.tasks.PlayerController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final /* synthetic */ List channels;
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ FocusRequester focusRequester;
    public final /* synthetic */ PlayerController player;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ ChannelViewModel viewModel;
    public final /* synthetic */ MutableState favoriteUrls;
    public final /* synthetic */ MutableState currentChannel;
    public final /* synthetic */ MutableState channelFocused;

    /**
     * selectedIndex is a plain int copied at construction, so a new selection only reaches the
     * rows through a new instance.
     */
    public /* synthetic */ LazyListContent(List channels, int selectedIndex, FocusRequester focusRequester, PlayerController player, Function1 onSelect, ChannelViewModel viewModel, MutableState favoriteUrls, MutableState currentChannel, MutableState channelFocused) {
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.player = player;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.favoriteUrls = favoriteUrls;
        this.currentChannel = currentChannel;
        this.channelFocused = channelFocused;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        // checkNotNullParameter throws if the scope is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        IndexedKeyFunction keyFunction = new IndexedKeyFunction(8);
        List channels = this.channels;
        // The item count, the key provider and the content-type provider are all built from the
        // same captured list, so the keys and types line up with the indices that size() counts.
        lazyListScope.items(channels.size(), new ItemKeyProvider(keyFunction, 20, channels), new ItemContentType(4, channels), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new FocusableChannelRowContent(channels, this.selectedIndex, this.focusRequester, this.player, this.onSelect, this.viewModel, this.favoriteUrls, this.currentChannel, this.channelFocused)));
        return Unit.INSTANCE;
    }
}
