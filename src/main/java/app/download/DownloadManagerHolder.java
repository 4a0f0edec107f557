package app.download;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public final class DownloadManagerHolder extends TaskExecutor {
    public static final Executor factory = runnable -> getInstance().executeOnDiskIO(runnable);

    /**
     * Must stay volatile. Without it, another thread could see a non-null instance before its
     * constructor's writes are visible.
     */
    public static volatile DownloadManagerHolder instance;
    public final ExecutorHolder holder = new ExecutorHolder();

    // Lazily creates the shared instance with double-checked locking.
    public static DownloadManagerHolder getInstance() {
        // Once the instance exists, this path returns without taking the lock.
        if (instance != null) return instance;
        synchronized (DownloadManagerHolder.class) {
            if (instance == null) {
                instance = new DownloadManagerHolder();
            }
            return instance;
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        holder.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        holder.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return holder.isMainThread();
    }
}
