package app.ui.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies null as the default, which sends currentViewModelStoreOwner to its view-based fallback.
 */
public final class NullLifecycleOwnerProvider extends Lambda implements Function0 {
    public static final NullLifecycleOwnerProvider instance = new NullLifecycleOwnerProvider(0);

    public NullLifecycleOwnerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
