package app.ui;

import callbacks.Callback0;

import results.EmptyResult;

import runtime.MutableState2;

/** Click handler that copies the holder's layout into a state. */
public final class ViewState implements Callback0 {

    /**
     * Both case ids behave the same.
     */
    public final int caseId;
    public final LayoutHolder layoutState;
    public final MutableState2 state;

    public ViewState(LayoutHolder layoutState, MutableState2 state, int caseId) {
        this.caseId = caseId;
        this.layoutState = layoutState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                // The holder's layout is read at click time, not at construction, so later changes
                // to the holder take effect.
                LayoutState layout = this.layoutState.layout;
                state.setValue(layout);
                return EmptyResult.INSTANCE;
            }
            default: {
                LayoutState layout = this.layoutState.layout;
                state.setValue(layout);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
