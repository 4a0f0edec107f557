/*
 * Zero-argument click handler that writes a fixed or derived value into one MutableState chosen by
 * caseId. The value is Idle, Hidden, a new PlaylistFormState, the Movies or Series tab, null, true
 * or false, the negation of the current Boolean, or the current number plus one.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.channels2.ContentTab;
import app.playback.tasks.PlayerOverlay;


import java.util.List;



/** Click handler that writes a value into a state, chosen by case id. */
public final class StateUpdateLambda implements Function0 {

    public final int caseId;
    public final MutableState state;

    public StateUpdateLambda(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Idle idle = Idle.INSTANCE;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;

        switch (this.caseId) {
            case 0:
                // Ids 0, 2 and 4 all write Idle.
                state.setValue(idle);
                return unit;
            case 1:
                state.setValue(Hidden.INSTANCE);
                return unit;
            case 2:
                state.setValue(idle);
                return unit;
            case 3:
                // A new PlaylistFormState is created on every click, not shared between clicks.
                state.setValue(new PlaylistFormState());
                return unit;
            case 4:
                state.setValue(idle);
                return unit;
            case 5:
                state.setValue(ContentTab.Movies);
                return unit;
            case 6:
                state.setValue(ContentTab.Series);
                return unit;
            case 7:
                // Ids 7, 8, 16, 17 and 18 write false; ids 11, 12, 14 and 19 write true.
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(null);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13: {
                // The state must hold a Number; 0 becomes 1, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                int loadState = ((Number) state.getValue()).intValue();
                state.setValue(loadState + 1);
                return unit;
            }
            case 14:
                state.setValue(Boolean.TRUE);
                return unit;
            case 15: {
                List speeds = PlayerOverlay.playbackSpeeds;
                // Negates the current value, so the state must hold a non-null Boolean; true
                // becomes false.
                state.setValue(!((Boolean) state.getValue()));
                return unit;
            }
            case 16: {
                List speeds = PlayerOverlay.playbackSpeeds;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            // Reached by 20 and by any id outside 0 to 19, all of which write true.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
