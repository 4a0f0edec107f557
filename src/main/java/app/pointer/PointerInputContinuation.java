package app.pointer;

import continuation.Continuation;
import continuation.ContinuationImpl;

import coroutines.ScopeOwner;

/**
 * Continuation state for handlePointerInput between suspensions.
 */
public final class PointerInputContinuation extends ContinuationImpl {
  public ScopeOwner coroutineScope;
  public Object result;
  public int label;
  public final PointerInputOwner owner;

  public PointerInputContinuation(PointerInputOwner pointerInputOwner, Continuation continuation) {
    super(continuation);
    this.owner = pointerInputOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stored before re-entry so handlePointerInput can read the value it resumed with.
    this.result = obj;
    // Flags the call as a resumption before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    return this.owner.handlePointerInput(0L, null, this);
  }
}
