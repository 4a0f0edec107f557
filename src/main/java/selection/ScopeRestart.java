/*
 * Recomposition callback for ComposeSupport.Dialog. When its restart scope is invalidated, Compose
 * calls invoke with a composer, and this replays the dismiss callback, properties and content
 * captured at construction. The changed flags get their lowest bit set through updateChangedFlags,
 * so the dialog recomposes instead of being skipped.
 */
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.window.DialogProperties;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeSupport.Dialog with the arguments it was given. */
public final class ScopeRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismissRequest;
    private final DialogProperties properties;
    private final Function2 content;
    private final int changed;

    public ScopeRestart(Function0 onDismissRequest, DialogProperties properties, Function2 content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeSupport.Dialog(onDismissRequest, properties, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
