package app.channels2;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Suspend function that combines two strings into a Pair and never suspends.
 */
public final class PairSuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public /* synthetic */ String first;
    public /* synthetic */ String second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call holds the arguments, so concurrent calls never share first and
        // second.
        PairSuspendFunction pairSuspendFunction = new PairSuspendFunction(3, continuation);
        pairSuspendFunction.first = str;
        pairSuspendFunction.second = str2;
        return pairSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both values go into the Pair as given, in argument order.
        return new Pair(this.first, this.second);
    }

    public /* synthetic */ PairSuspendFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
