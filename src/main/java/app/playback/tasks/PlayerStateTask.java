/*
 * Keeps the modifier and defaults of one PlayerOverlay.loadingSpinner call, so that call can be
 * made again with any Composer.
 */
package app.playback.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerStateTask implements Function2 {
    public final Modifier modifier;
    public final int defaults;

    /**
     * changed is dropped. invoke always passes updateChangedFlags(1) instead.
     */
    public PlayerStateTask(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        ((Number) changed).intValue();
        PlayerOverlay.loadingSpinner(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
