/*
 * Coroutine body that calls onAutoRetry once when the device is mobile and online and the shared
 * connection state currently holds a ConnectedState. It captures its inputs at construction.
 * invoke builds a fresh copy bound to the given continuation through create, then runs
 * invokeSuspend on it. The body never suspends, so it completes in that single call and returns
 * Unit.
 */
package app.playback.tasks;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ConditionalActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $isMobile;
    public final boolean $isOnline;
    public final kotlin.jvm.functions.Function0 $onAutoRetry;
    public final MutableState $connectionState;

    /**
     * The 2 passed to super is the lambda's arity: scope and continuation.
     */
    public ConditionalActionCoroutine(boolean isMobile, boolean isOnline, kotlin.jvm.functions.Function0 onAutoRetry, MutableState connectionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$isMobile = isMobile;
        this.$isOnline = isOnline;
        this.$onAutoRetry = onAutoRetry;
        this.$connectionState = connectionState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalActionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the captured values so each launch gets its own instance tied to that
        // continuation. The scope argument is not kept.
        return new ConditionalActionCoroutine(this.$isMobile, this.$isOnline, this.$onAutoRetry, this.$connectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any check runs.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.$isMobile && this.$isOnline) {
            List list = PlayerOverlay.playbackSpeeds;
            // The state is read when the body runs, not when the coroutine was created, so a
            // change between launch and start is seen. Any other state skips the retry.
            if (((ConnectionState) this.$connectionState.getValue()) instanceof ConnectedState) {
                this.$onAutoRetry.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
