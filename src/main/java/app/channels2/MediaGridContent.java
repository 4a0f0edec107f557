package app.channels2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.screens.ScreenController;

/**
 * 网格布局内容 - 用于LazyVerticalGrid
 * 
 * Equivalent to a Compose LazyVerticalGrid content lambda
 */
public final class MediaGridContent implements Function1 {

    public final List items;
    public final ScreenController config;
    public final boolean enabled;
    public final Function1 onItemClick;

    public MediaGridContent(List items, ScreenController config,
                            boolean enabled, Function1 onItemClick) {
        this.items = items;
        this.config = config;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object lazyGridScopeObj) {
        w.i_2 scope = (w.i_2) lazyGridScopeObj;
        z2.k_2.e("$this$LazyVerticalGrid", scope);

        // The grid registers exactly items.size() entries in one call; an empty list registers
        // none.
        int itemCount = items.size();
        ChannelListItemFactory itemProvider = new ChannelListItemFactory(5, items);
        // Provider and content share the same list instance, so an index resolves to the same
        // element in both.
        ItemListContent itemContent = new ItemListContent(items, config, enabled, onItemClick);
        O.a_2 lambda = new O.a_2(1229287273, itemContent, true);

        w.f_2 item = new w.f_2(null, w.g_2.g, itemProvider, lambda);
        // Every entry is registered through the single w.f_2 built here, so all cells use the same
        // provider and content.
        scope.b.b(itemCount, item);

        return Unit.INSTANCE;
    }
}
