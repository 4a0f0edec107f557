package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler of an informational settings row (kind 2: the About row); it has nothing to do. */
public final class ClickAction implements Function0<Unit> {

    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
