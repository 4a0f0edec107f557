/*
 * Suspend function of two strings that returns them as a kotlin Pair without suspending. invoke
 * creates a fresh instance bound to the given continuation, copies both strings into it and runs
 * invokeSuspend directly. Because of this, the fields of one call are never shared with another.
 */
package app.channels2;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public /* synthetic */ String first;
    public /* synthetic */ String second;

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object completionArg) {
        String first = (String) firstArg;
        String second = (String) secondArg;
        Continuation continuation = (Continuation) completionArg;
        // Arity 3 counts the two strings plus the continuation.
        PairSuspendFunction call = new PairSuspendFunction(3, continuation);
        call.first = first;
        call.second = second;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the pair is built.
        ResultKt.throwOnFailure(result);
        return new Pair(this.first, this.second);
    }

    public /* synthetic */ PairSuspendFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
