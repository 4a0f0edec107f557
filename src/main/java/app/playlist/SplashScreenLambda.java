/*
 * Keeps the callback, modifier and flags of one SplashScreen call so the composition can run it
 * again. Each invoke calls DotsTransition.SplashScreen on the composer it is given, with the same
 * callback and modifier.
 */
package app.playlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.animation.DotsTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the splash screen again with the arguments of its last run. */
public final class SplashScreenLambda implements Function2<Composer, Integer, Unit> {
    public final Function1 onAnimationFinished;
    public final Modifier modifier;
    public final int flags;
    public final int caseId;

    public SplashScreenLambda(Function1 onAnimationFinished, Modifier modifier, int flags, int caseId) {
        this.onAnimationFinished = onAnimationFinished;
        this.modifier = modifier;
        this.flags = flags;
        this.caseId = caseId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // flags | 1 sets the lowest bit of the stored flags, and the result goes through
        // updateChangedFlags before it reaches SplashScreen.
        DotsTransition.SplashScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, modifier, onAnimationFinished);
        return Unit.INSTANCE;
    }
}
