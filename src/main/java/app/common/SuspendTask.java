package app.common;

import kotlin.coroutines.Continuation;

/**
 * A suspending step resumed through {@link app.channels.StepContinuation}.
 */
public interface SuspendTask {

    Object run(Object argument, Continuation continuation);
}
