/*
 * Runs once as a coroutine body. invoke builds a fresh copy through create and runs invokeSuspend
 * straight away with Unit. That body checks the captured list and asks the captured FocusRequester
 * for focus when the list has items. Nothing suspends, so the whole check finishes inside invoke.
 */
package app.channels2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

// Requests focus once the list has items; a failed request is ignored.
public final class RefreshIfNotEmptyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final FocusRequester focusRequester;
    public Object scope;

    public RefreshIfNotEmptyEffect(List list, FocusRequester focusRequester, Continuation completion) {
        super(2, completion);
        this.list = list;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        RefreshIfNotEmptyEffect effect = new RefreshIfNotEmptyEffect(this.list, this.focusRequester, completion);
        effect.scope = scope;
        return effect;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshIfNotEmptyEffect effect = (RefreshIfNotEmptyEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty list skips the request. The list checked is the one captured at construction,
        // as it stands when the body runs.
        if (!this.list.isEmpty()) {
            FocusRequester focusRequester = this.focusRequester;
            try {
                focusRequester.requestFocus();
            } catch (Throwable th) {
                // createFailure only wraps the exception in a result value that is then dropped,
                // so a requestFocus failure never leaves this method.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
