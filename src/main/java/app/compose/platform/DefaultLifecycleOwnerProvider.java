/*
 * Default value factory for a lifecycle-owner CompositionLocal: the shared INSTANCE always throws
 * IllegalStateException when invoked, so reading the local with no provider fails loudly.
 */
package app.compose.platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLifecycleOwnerProvider extends Lambda implements Function0 {
    public static final DefaultLifecycleOwnerProvider INSTANCE = new DefaultLifecycleOwnerProvider(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public DefaultLifecycleOwnerProvider(int arity) {
        super(arity);
    }
}
