package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.input.key.ComposeSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls SettingsItem again with the captured arguments and the composer it is given.
 */
public final class ContentLambda implements Function2 {
    public final String text;
    public final boolean value;
    public final Function0 onClick;
    public final int changed;

    public ContentLambda(String str, boolean z, Function0 function0, int i) {
        this.text = str;
        this.value = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws; its value is otherwise
        // unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.text;
        boolean z = this.value;
        Function0 function0 = this.onClick;
        // The low bit is forced on before d_2.W, so changed 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeSupport.SettingsItem(str, z, function0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
