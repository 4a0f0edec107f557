/*
 * Singleton that copies an AndroidPath's platform Path into an android.graphics.Outline.
 * GraphicsLayer uses it on API 30 and above to set a path outline.
 */
package graphics.layer;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

import android.graphics.Outline;

public final class OutlineApplier {
    public static final OutlineApplier outlineApplier = new OutlineApplier();

    /**
     * Only AndroidPath geometry can be applied. Any other Path throws UnsupportedOperationException.
     */
    public final void setPathOutline(Outline outline, Path geometry) {
        if (geometry instanceof AndroidPath) {
            outline.setPath(((AndroidPath) geometry).getInternalPath());
            return;
        }

        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
