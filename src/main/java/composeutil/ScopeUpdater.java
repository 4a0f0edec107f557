/*
 * Recomposition callback that calls one of two ComposeSupport composables again with the modifier
 * and block captured at construction. updateChangedFlags(changed | 1) sets the lowest changed bit,
 * which Compose reads as a forced recomposition, so the restarted call does not skip.
 */
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeSupport.Canvas (kind 6) or ComposeSupport.DialogLayout (kind 4). */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Modifier modifier;
    private final Object block;

    public ScopeUpdater(int changed, int kind, Modifier modifier, Object block) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 6 goes to Canvas, with block cast to Function1. Every other kind, not only 4,
        // takes the DialogLayout branch and casts block to Function2.
        if (kind == 6) {
            ComposeSupport.Canvas(flags, composer, modifier, (Function1) block);
        } else {
            ComposeSupport.DialogLayout(modifier, (Function2) block, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
