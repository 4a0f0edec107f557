package app.ui;

import app.channels2.QueryState;
import app.channels2.ScreenActions;
import app.model.ChannelGroup;

import callbacks.Callback1;

import com.dalmetix.player.data.local.PlaylistStore;

import java.util.List;

import results.EmptyResult;

import runtime.MutableState2;

import wrappers.Wrapper;

/** Handler taking one value and storing it (or a value derived from it) in a state, chosen by case id. */
public final class StateInvokeLambda implements Callback1 {

    /**
     * Ids without their own branch fall to the default, which requires the argument to be a
     * Wrapper.
     */
    public final int caseId;
    public final MutableState2 state;

    public StateInvokeLambda(int caseId, MutableState2 state) {
        this.caseId = caseId;
        this.state = state;
    }

    /**
     * Always uses case 1, which ignores its argument and writes Done.
     */
    public StateInvokeLambda(PlaylistStore store, LayoutState layout, MutableState2 state) {
        this.caseId = 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object val) {
        EmptyResult unit = EmptyResult.INSTANCE;
        MutableState2 state = this.state;

        switch (this.caseId) {
            case 0: {
                QueryState tab = (QueryState) val;
                // Each call writes a new CategoryFilter for the selected tab.
                state.setValue(new CategoryFilter(tab));
                return unit;
            }
            case 1:
                state.setValue(Done.INSTANCE);
                return unit;
            case 4: {
                ChannelGroup group = (ChannelGroup) val;
                state.setValue(group);
                return unit;
            }
            case 5: {
                String text = (String) val;
                state.setValue(text);
                return unit;
            }
            case 14: {
                String label = (String) val;
                List items = ScreenActions.items;
                state.setValue(label);
                return unit;
            }
            case 21:
                state.setValue((String) val);
                return unit;
            default: {
                Wrapper value = (Wrapper) val;
                // Stores the unwrapped value rather than the wrapper. A non-Wrapper argument
                // throws ClassCastException.
                state.setValue(value.unwrap());
                return unit;
            }
        }
    }
}
