package app.channels2;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Grid content of the search results, one card per item
 * 
 * Equivalent to a Compose LazyVerticalGrid content lambda
 */
public final class MediaGridContent implements Function1 {

    public final List items;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final Function1 onItemClick;

    public MediaGridContent(List items, FocusRequester focusRequester,
                            boolean enabled, Function1 onItemClick) {
        this.items = items;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object lazyGridScopeObj) {
        LazyGridScope scope = (LazyGridScope) lazyGridScopeObj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");

        // The grid registers exactly items.size() entries in one call; an empty list registers
        // none.
        int itemCount = items.size();
        ItemContentType contentType = new ItemContentType(5, items);
        // Provider and content share the same list instance, so an index resolves to the same
        // element in both.
        ItemListContent itemContent = new ItemListContent(items, focusRequester, enabled, onItemClick);
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1229287273, true, itemContent);

        // Every entry is registered through the single ComposableLambda built here, so all cells use the same
        // provider and content.
        scope.items(itemCount, null, null, contentType, (Function4) lambda);

        return Unit.INSTANCE;
    }
}
