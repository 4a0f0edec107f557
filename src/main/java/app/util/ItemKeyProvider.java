package app.util;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key lambda of a lazy list: the key of the item at an index, given by the item key function. */
public final class ItemKeyProvider implements Function1 {
    public final Function1 itemKey;
    public final int id;
    public final List items;

    public ItemKeyProvider(Function1 itemKey, int id, List items) {
        this.itemKey = itemKey;
        this.id = id;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return itemKey.invoke(items.get(((Number) index).intValue()));
    }
}
