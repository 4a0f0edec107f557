package app.lifecycle;

import context.CoroutineContext;

import coroutines.CoroutineScope;
import coroutines.Job;
import coroutines.JobKey;

import internal.Intrinsics;

/**
 * Coroutine scope that can be closed through AutoCloseable; closing cancels the context's Job.
 */
public final class ContextScopeHolder implements AutoCloseable, CoroutineScope {
  public final CoroutineContext context;

  public ContextScopeHolder(CoroutineContext coroutineContext) {
    Intrinsics.checkNotNullParameter("coroutineContext", coroutineContext);
    this.context = coroutineContext;
  }

  @Override
  public final void close() {
    Job job = (Job) this.context.get(JobKey.INSTANCE);
    // A context without a Job has nothing to cancel, so close then does nothing.
    if (job != null) {
      job.cancel(null);
    }
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.context;
  }
}
