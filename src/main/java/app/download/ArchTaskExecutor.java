/*
 * Supplies one process-wide TaskExecutor that forwards disk-IO work, main-thread posting and the
 * main-thread check to the DefaultTaskExecutor it owns. ioThreadExecutor calls getInstance on
 * every execute, so the shared instance is only built when it is first used.
 */
package app.download;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class ArchTaskExecutor extends TaskExecutor {
    public static final Executor ioThreadExecutor = runnable -> getInstance().executeOnDiskIO(runnable);

    /**
     * volatile makes a thread that reads a non-null instance outside the lock see it fully
     * constructed.
     */
    public static volatile ArchTaskExecutor instance;
    public final DefaultTaskExecutor defaultTaskExecutor = new DefaultTaskExecutor();

    // Lazily creates the shared instance with double-checked locking.
    public static ArchTaskExecutor getInstance() {
        if (instance != null) return instance;
        synchronized (ArchTaskExecutor.class) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating an instance.
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
            return instance;
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        defaultTaskExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        defaultTaskExecutor.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return defaultTaskExecutor.isMainThread();
    }
}
