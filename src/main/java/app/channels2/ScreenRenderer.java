package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders ScreenActions.PinDialog, and any other value renders
 * SettingsComponents.UppercaseTitle. Both get the same three captured arguments.
 */
public final class ScreenRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String name;
    public final /* synthetic */ Function1 onChange;
    public final /* synthetic */ Function0 onDismiss;

    /**
     * The fourth int parameter is not stored; only the fifth selects the kind.
     */
    public /* synthetic */ ScreenRenderer(String str, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.onChange = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass the same constant 385 through G.d_2.W.
                int rememberKey = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeSupport.PinDialog(this.name, this.onChange, this.onDismiss, composer, rememberKey);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int rememberKey2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeSupport.PinDialog(this.name, this.onChange, this.onDismiss, composer2, rememberKey2);
                return Unit.INSTANCE;
        }
    }
}
