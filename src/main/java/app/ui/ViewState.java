/*
 * Click handler that copies the holder's current layout into a state; both branches do the same,
 * so caseId does not change the result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;




/** Click handler that copies the holder's layout into a state. */
public final class ViewState implements Function0 {

    public final int caseId;
    public final LayoutHolder holder;
    public final MutableState state;

    public ViewState(LayoutHolder holder, MutableState state, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // The layout is read from the holder at click time, so a layout replaced after
                // construction is still picked up.
                LayoutState layout = this.holder.layout;
                state.setValue(layout);
                return Unit.INSTANCE;
            }
            default: {
                LayoutState layout = this.holder.layout;
                state.setValue(layout);
                return Unit.INSTANCE;
            }
        }
    }
}
