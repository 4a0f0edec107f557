package app.ui.lifecycle;

import z2.l_2;

import y2.a_2;

/**
 * Supplies null as the default, which sends currentLifecycleOwner to its view-based fallback.
 */
public final class NullLifecycleOwnerProvider extends l_2 implements a_2 {
    public static final NullLifecycleOwnerProvider instance = new NullLifecycleOwnerProvider(0);

    public NullLifecycleOwnerProvider(int i) {
        super(i);
    }

    @Override
    public final Object a() {
        return null;
    }
}
