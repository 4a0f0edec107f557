package app.channels2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.MutableState;

import com.dalmetix.player.data.local.PlaybackPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the settings and PIN dialogs. Kind 1 cycles the UI language ("" = system, then
 * "fr", then "en"), saves it and recreates the activity in it. Kind 2 cycles the region through the
 * (code, name) pairs, "" (detected) first, and saves it. Kind 3 hands the typed PIN to onConfirm and
 * raises the error flag when it is refused.
 */
public final class ActionCallback implements Function0<Unit> {

    public final int kind;
    public final Object source;
    public final Object target;
    public final MutableState state;
    public final MutableState errorState;

    public ActionCallback(PlaybackPrefs prefs, Context context, MutableState state, int kind) {
        this.kind = kind;
        this.source = prefs;
        this.target = context;
        this.state = state;
        this.errorState = null;
    }

    public ActionCallback(Iterable pairs, PlaybackPrefs prefs, MutableState state, int kind) {
        this.kind = kind;
        this.source = pairs;
        this.target = prefs;
        this.state = state;
        this.errorState = null;
    }

    public ActionCallback(Function1 onConfirm, MutableState pinState, MutableState errorState) {
        this.kind = 3;
        this.source = onConfirm;
        this.target = null;
        this.state = pinState;
        this.errorState = errorState;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1: {
                String current = (String) state.getValue();
                String next = "".equals(current) ? "fr" : "fr".equals(current) ? "en" : "";
                state.setValue(next);
                ((PlaybackPrefs) source).setLanguage(next);
                Activity activity = findActivity((Context) target);
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List<String> codes = new ArrayList<>();
                codes.add("");
                for (Object pair : (Iterable) source) {
                    codes.add((String) ((Pair) pair).getFirst());
                }
                // An unknown stored code (-1) wraps to the first entry, like the last one does.
                int index = codes.indexOf((String) state.getValue());
                String next = codes.get((index + 1) % codes.size());
                state.setValue(next);
                ((PlaybackPrefs) target).setRegion(next);
                return Unit.INSTANCE;
            }
            default: {
                Object accepted = ((Function1) source).invoke(state.getValue());
                if (!Boolean.TRUE.equals(accepted)) {
                    errorState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
