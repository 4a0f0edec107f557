/*
 * Coroutine body that moves focus to a captured FocusRequester. create makes a new instance bound
 * to the given completion. invoke runs that instance's invokeSuspend straight away and returns
 * Unit.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that calls focusRequester.requestFocus() once and finishes without suspending.
 */
public final class ReloadSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FocusRequester focusRequester;

    public /* synthetic */ ReloadSuspendAction(FocusRequester focusRequester, Continuation completion) {
        // Arity 2 counts the CoroutineScope receiver and the continuation.
        super(2, completion);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReloadSuspendAction(this.focusRequester, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast; the body never uses it.
        ReloadSuspendAction task = (ReloadSuspendAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before focus is requested.
        ResultKt.throwOnFailure(result);
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
