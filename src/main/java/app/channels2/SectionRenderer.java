/*
 * Composable lambda that renders a titled media section for a list of items, passing on an
 * item-click callback and a modifier.
 */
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
    public final /* synthetic */ Modifier modifier;

    /**
     * The changed int is not stored, so the caller's flags never reach MediaSection.
     */
    public /* synthetic */ SectionRenderer(List items, String title, Function1 onItemClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3121);
                ScreenActions.MediaSection(this.items, this.title, this.onItemClick, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3121);
                ScreenActions.MediaSection(this.items, this.title, this.onItemClick, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
