/*
 * Composable lambda that shows a PIN dialog for a name, with a change callback and a dismiss
 * callback captured at construction.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every kind renders ComposeSupport.PinDialog with the same three captured arguments.
 */
public final class ScreenRenderer implements Function2 {
    /**
     * kind only chooses between two branches that make the identical call, so its value does not
     * change what is drawn.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ String name;
    public final /* synthetic */ Function1 onChange;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * The changed int is not stored. The flags passed on come from the constant in invoke, never
     * from the caller.
     */
    public /* synthetic */ ScreenRenderer(String name, Function1 onChange, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.name = name;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                // Both branches pass the same constant 385 through updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeSupport.PinDialog(this.name, this.onChange, this.onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeSupport.PinDialog(this.name, this.onChange, this.onDismiss, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
