package app.channels2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that calls owner.b() once and finishes without suspending.
 */
public final class ReloadSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ FocusRequester owner;

    public /* synthetic */ ReloadSuspendAction(FocusRequester screenController, Continuation continuation) {
        super(2, continuation);
        this.owner = screenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSuspendAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with its own continuation. The result of invokeSuspend
        // is discarded and Unit returned.
        ReloadSuspendAction reloadSuspendAction = (ReloadSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is never returned; the body completes in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.owner.requestFocus();
        return Unit.INSTANCE;
    }
}
