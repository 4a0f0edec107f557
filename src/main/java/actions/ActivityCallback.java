package actions;

import com.dalmetix.player.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback acting on the main activity, chosen by case id; case 3 closes the activity. */
public final class ActivityCallback implements Function0<Unit> {
    public final int caseId;
    public final MainActivity activity;

    public ActivityCallback(int caseId, MainActivity activity) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Case 3, the only one the app creates: leave the app from its root screen.
        activity.finish();
        return Unit.INSTANCE;
    }
}
