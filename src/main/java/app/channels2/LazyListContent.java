package app.channels2;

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
    public final /* synthetic */ X.p_2 viewModel;
    public final /* synthetic */ PlayerController playerState;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ ChannelViewModel scope;
    public final /* synthetic */ G.b0_2 favoritesState;
    public final /* synthetic */ G.b0_2 recentState;
    public final /* synthetic */ G.b0_2 searchState;

    public /* synthetic */ LazyListContent(List list, int i, X.p_2 screenController, PlayerController playerController, Function1 function1, ChannelViewModel channelViewModel, G.b0_2 mutableState2, G.b0_2 mutableState22, G.b0_2 mutableState23) {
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
        v.g_2 lazyListScope = (v.g_2) obj;
        z2.k_2.e("$this$LazyColumn", lazyListScope);
        G2.q_2 itemKeyProvider = new G2.q_2(8);
        List list = this.groups;
        // The same list instance feeds the count, the key wrapper, the index accessor and the row
        // content, so all four agree on indices.
        lazyListScope.s(list.size(), new A.W_2(itemKeyProvider, 20, list), new ListIndexAccessor(4, list), new O.a_2(-1091073711, new GroupListContent(list, this.selectedIndex, this.viewModel, this.playerState, this.onSelect, this.scope, this.favoritesState, this.recentState, this.searchState), true));
        return Unit.INSTANCE;
    }
}
