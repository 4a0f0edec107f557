package app.model;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.text.StringsKt;

/** Mode 0 orders (code, name) pairs by name; mode 1 orders season keys by number, keys that are
 *  not numbers after the numbered ones, by text. */
public final class SortComparator implements Comparator<Object> {

    private final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        if (mode == 0) {
            return String.valueOf(((Pair) a).getSecond()).compareToIgnoreCase(String.valueOf(((Pair) b).getSecond()));
        }
        Integer first = StringsKt.toIntOrNull((String) a);
        Integer second = StringsKt.toIntOrNull((String) b);
        if (first != null && second != null) {
            return Integer.compare(first, second);
        }
        if (first != null || second != null) {
            return first != null ? -1 : 1;
        }
        return ((String) a).compareTo((String) b);
    }
}
