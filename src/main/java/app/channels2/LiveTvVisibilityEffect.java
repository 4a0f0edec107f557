package app.channels2;

import G.MutableState;
import G.State;
import G2.CoroutineScope;
import X.FocusRequester;
import android.support.v4.media.session.ResultKt;
import java.util.List;
import m2.Unit;
import q2.Continuation;
import r2.CoroutineSingletons;
import s2.SuspendLambda;
import y2.Function2;

// Requests focus on the Live TV tab once isLoading is false and isTvMode is off; a failed request is ignored.
public final class LiveTvVisibilityEffect extends SuspendLambda implements Function2 {
    public final MutableState isLoading;
    public final MutableState playMode;
    public final boolean isTvMode;
    public final FocusRequester focusRequester;
    public Object scope;

    /**
     * Argument order is isTvMode, isLoading, playMode, focusRequester, and create passes them back
     * in that order.
     */
    public LiveTvVisibilityEffect(boolean isTvMode, MutableState isLoading, MutableState playMode, FocusRequester focusRequester, Continuation completion) {
        super(2, completion);
        this.isTvMode = isTvMode;
        this.isLoading = isLoading;
        this.playMode = playMode;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState playMode = this.playMode;
        FocusRequester focusRequester = this.focusRequester;
        LiveTvVisibilityEffect effect = new LiveTvVisibilityEffect(this.isTvMode, this.isLoading, playMode, focusRequester, completion);
        effect.scope = scope;
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LiveTvVisibilityEffect effect = (LiveTvVisibilityEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the effect runs to completion within invoke.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope1 = (CoroutineScope) this.scope;
        State isLoading = this.isLoading;
        List palette = ScreenActions.palette;
        // All three conditions must hold. isLoading must hold a non-null Boolean, or unboxing
        // throws NullPointerException. playMode is compared to LiveTv by identity.
        if (!(Boolean) isLoading.getValue() && !this.isTvMode && (QueryState) this.playMode.getValue() == QueryState.LiveTv) {
            FocusRequester focusRequester = this.focusRequester;
            try {
                focusRequester.requestFocus();
            } catch (Throwable th) {
                ResultKt.reportFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
