// Adapter: the previously composed keys of foundation's LazySaveableStateHolder (a package-private class with a private field), for ReleaseAction.
package lazy;

import java.lang.reflect.Field;
import java.util.Set;

public final class LazySaveableKeys {
    private LazySaveableKeys() {
    }

    public static Set<Object> previouslyComposedKeys(Object holder) {
        try {
            Field field = holder.getClass().getDeclaredField("previouslyComposedKeys");
            field.setAccessible(true);
            return (Set<Object>) field.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
