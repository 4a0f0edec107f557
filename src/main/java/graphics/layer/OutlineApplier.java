package graphics.layer;

import Z.F;
import Z.h_2;

import android.graphics.Outline;

public final class OutlineApplier {
    public static final OutlineApplier outlineApplier = new OutlineApplier();

    /**
     * Only h_2 geometry can be applied. Any other F throws UnsupportedOperationException.
     */
    public final void setPathOutline(Outline outline, F geometry) {
        if (geometry instanceof h_2) {
            outline.setPath(((h_2) geometry).a);
            return;
        }

        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
