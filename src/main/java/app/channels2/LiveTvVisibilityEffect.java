package app.channels2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Requests focus on the Live TV tab once isLoading is false and isTvMode is off; a failed request is ignored.
public final class LiveTvVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isLoading;
    public final MutableState tab;
    public final boolean isTvMode;
    public final FocusRequester focusRequester;
    public Object scope;

    /**
     * Argument order is isTvMode, isLoading, tab, focusRequester, and create passes them back
     * in that order.
     */
    public LiveTvVisibilityEffect(boolean isTvMode, MutableState isLoading, MutableState tab, FocusRequester focusRequester, Continuation completion) {
        super(2, completion);
        this.isTvMode = isTvMode;
        this.isLoading = isLoading;
        this.tab = tab;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState tab = this.tab;
        FocusRequester focusRequester = this.focusRequester;
        LiveTvVisibilityEffect effect = new LiveTvVisibilityEffect(this.isTvMode, this.isLoading, tab, focusRequester, completion);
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
        ResultKt.throwOnFailure(result);
        State isLoading = this.isLoading;
        // All three conditions must hold. isLoading must hold a non-null Boolean, or unboxing
        // throws NullPointerException. tab is compared to LiveTv by identity.
        if (!(Boolean) isLoading.getValue() && !this.isTvMode && (ContentTab) this.tab.getValue() == ContentTab.LiveTv) {
            FocusRequester focusRequester = this.focusRequester;
            try {
                focusRequester.requestFocus();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
