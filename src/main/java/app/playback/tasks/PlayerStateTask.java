package app.playback.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerStateTask implements Function2 {
    public final Modifier state;
    public final int flags;

    /**
     * The middle int is ignored. Only state and the last int are kept.
     */
    public PlayerStateTask(Modifier state, int i, int i2) {
        this.state = state;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PlayerOverlay.loadingSpinner(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
