package app.channels2;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import java.util.List;

// Grid cell content for the search results: each item is a MockMedia drawn as its card.
public final class ItemListContent extends Lambda implements Function4 {
    public final List items;
    public final FocusRequester focusRequester;
    public final boolean enabled;
    public final Function1 onItemClick;

    public ItemListContent(List items, FocusRequester focusRequester, boolean enabled, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object mask) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scope;
        int indexValue = ((Number) index).intValue();
        Composer composer1 = (Composer) composer;
        int maskValue = ((Number) mask).intValue();
        int dirty = (maskValue & 0x30) == 0 ? maskValue | (composer1.changed(indexValue) ? 32 : 16) : maskValue;
        // Skipped only when the index is unchanged and the composer allows skipping.
        if ((dirty & 0x91) == 16 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            MockMedia media = (MockMedia) this.items.get(indexValue);
            ScreenActions.MockMediaCard(media, this.onItemClick, composer1, 0);
        }
        return Unit.INSTANCE;
    }
}
