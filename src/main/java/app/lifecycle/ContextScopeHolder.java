/*
 * Wraps a coroutine context as a CoroutineScope that can be closed: close looks up the context's
 * Job and cancels it, and does nothing when the context holds no Job.
 */
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class ContextScopeHolder implements AutoCloseable, CoroutineScope {
  public final CoroutineContext context;

  public ContextScopeHolder(CoroutineContext coroutineContext) {
    Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
    this.context = coroutineContext;
  }

  @Override
  public final void close() {
    Job job = (Job) this.context.get(Job.Key);
    if (job != null) {
      // A null cause means the Job is cancelled with the default cancellation exception.
      job.cancel((CancellationException) null);
    }
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.context;
  }
}
