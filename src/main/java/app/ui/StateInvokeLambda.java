/*
 * Single-argument handler that writes into its MutableState according to caseId. It stores a tab
 * wrapped as a CategoryFilter, a channel group, a string as given, or Done regardless of the
 * argument. For every id without its own case, it stores whether a FocusState is focused.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.channels2.ContentTab;
import app.channels2.ScreenActions;
import app.model.ChannelGroup;


import com.dalmetix.player.data.local.PlaylistStore;

import java.util.List;




/** Handler taking one value and storing it (or a value derived from it) in a state, chosen by case id. */
public final class StateInvokeLambda implements Function1 {

    public final int caseId;
    public final MutableState state;

    public StateInvokeLambda(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    /**
     * Always builds case 1; only the state argument is kept.
     */
    public StateInvokeLambda(PlaylistStore store, LayoutState layout, MutableState state) {
        this.caseId = 1;
        this.state = state;
    }

    @Override
    public final Object invoke(Object val) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;

        switch (this.caseId) {
            case 0: {
                ContentTab tab = (ContentTab) val;
                state.setValue(new CategoryFilter(tab));
                return unit;
            }
            // Ignores the argument and writes Done.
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
                List items = ScreenActions.tabs;
                state.setValue(label);
                return unit;
            }
            case 21:
                state.setValue((String) val);
                return unit;
            // Any id other than 0, 1, 4, 5, 14 and 21 lands here, so the argument must be a
            // FocusState; a focused field stores true.
            default: {
                FocusState value = (FocusState) val;
                state.setValue(value.isFocused());
                return unit;
            }
        }
    }
}
