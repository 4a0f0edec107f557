// Adapter: the previously composed keys of foundation's LazySaveableStateHolder (a package-private class with a private field), under the name x.O_2.
package x;

import java.lang.reflect.Field;
import java.util.Set;

public final class O_2 {
    private O_2() {
    }

    public static Set<Object> c(Object holder) {
        try {
            Field field = holder.getClass().getDeclaredField("previouslyComposedKeys");
            field.setAccessible(true);
            return (Set<Object>) field.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
