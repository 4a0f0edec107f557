/*
 * Holds the suspension state for a call to withTimeout on an AwaitPointerEventScope, keeping the
 * scope, the last result and a label, and re-enters that call through invokeSuspend when it
 * resumes.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class PointerInputContinuation extends ContinuationImpl {
  public CoroutineScope coroutineScope;
  public Object result;
  public int label;
  public final AwaitPointerEventScope owner;

  public PointerInputContinuation(AwaitPointerEventScope owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Flags the call as a resumption before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    // Re-enters with a zero timeout, no block and this continuation, so the call picks up its
    // saved label and result.
    return this.owner.withTimeout(0L, null, this);
  }
}
