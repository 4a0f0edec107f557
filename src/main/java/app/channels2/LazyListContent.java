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

/**
 * Fills a LazyColumn with one entry per group, handing every row the selected index and the shared
 * states.
 */
public final class LazyListContent implements Function1 {
    public final /* synthetic */ List groups;
    /**
     * Fixed for the lifetime of this instance, so a new selection needs a new instance.
     */
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ FocusRequester viewModel;
    public final /* synthetic */ PlayerController playerState;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ ChannelViewModel scope;
    public final /* synthetic */ MutableState favoritesState;
    public final /* synthetic */ MutableState recentState;
    public final /* synthetic */ MutableState searchState;

    public /* synthetic */ LazyListContent(List list, int i, FocusRequester screenController, PlayerController playerController, Function1 function1, ChannelViewModel channelViewModel, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.groups = list;
        this.selectedIndex = i;
        this.viewModel = screenController;
        this.playerState = playerController;
        this.onSelect = function1;
        this.scope = channelViewModel;
        this.favoritesState = mutableState2;
        this.recentState = mutableState22;
        this.searchState = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        IndexedKeyFunction itemKeyProvider = new IndexedKeyFunction(8);
        List list = this.groups;
        // The same list instance feeds the count, the key wrapper, the index accessor and the row
        // content, so all four agree on indices.
        lazyListScope.items(list.size(), new ItemKeyProvider(itemKeyProvider, 20, list), new ItemContentType(4, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new FocusableChannelRowContent(list, this.selectedIndex, this.viewModel, this.playerState, this.onSelect, this.scope, this.favoritesState, this.recentState, this.searchState)));
        return Unit.INSTANCE;
    }
}
