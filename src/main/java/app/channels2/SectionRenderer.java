package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds render ScreenActions.MediaSection with the same arguments and the same constant
 * 3121, so kind does not change the output.
 */
public final class SectionRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List items;
    public final /* synthetic */ String title;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Modifier state;

    /**
     * The fifth int parameter is dropped; only the last one is kept as kind.
     */
    public /* synthetic */ SectionRenderer(List list, String str, Function1 function1, Modifier channelFilterState, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.title = str;
        this.onItemClick = function1;
        this.state = channelFilterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int rememberKey = RecomposeScopeImplKt.updateChangedFlags(3121);
                ScreenActions.MediaSection(this.items, this.title, this.onItemClick, this.state, composer, rememberKey);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int rememberKey2 = RecomposeScopeImplKt.updateChangedFlags(3121);
                ScreenActions.MediaSection(this.items, this.title, this.onItemClick, this.state, composer2, rememberKey2);
                return Unit.INSTANCE;
        }
    }
}
