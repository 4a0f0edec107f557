/*
 * Supplies the main activity's composable content as a Function2 of a Composer and a change mask.
 * The default branch wraps a new case-0 instance as a remembered composable lambda inside the app
 * theme. Case 0 then remembers a callback built from the activity and hands it to the screen
 * content. Both branches skip their body when Compose allows it.
 */
package app.ui;

import actions.ActivityCallback;

import android.support.v4.media.session.AppScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalmetix.player.MainActivity;

import icons.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas of the main activity, selected by case id. */
public final class LambdaFun implements Function2 {

    public final int caseId;
    public final MainActivity activity;

    public LambdaFun(MainActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. For example, a mask of 2 while skipping jumps to the
                // group end, and a mask of 0 runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1909895384);
                    MainActivity activity = this.activity;
                    // True when the activity differs from the one seen in the previous
                    // composition, which forces a new callback to be remembered.
                    boolean invalidate = composer.changed(activity);
                    // Composer.Empty means nothing is remembered yet, which forces the callback to
                    // be created on first composition.
                    Object callbackValue = composer.rememberedValue();

                    // Remember the callback until the activity changes.
                    if (invalidate || callbackValue == Composer.Companion.getEmpty()) {
                        callbackValue = new ActivityCallback(3, activity);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function0 callback = (Function0) callbackValue;
                    // Closes the group opened above before any screen content is emitted.
                    composer.endReplaceGroup();

                    AppScreen.content(callback, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wrap the screen content in the app theme.
                    LambdaFun lambda = new LambdaFun(this.activity, 0);
                    AppTheme.Content((Function2) ComposableLambdaKt.rememberComposableLambda(-1752912058, true, lambda, composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
