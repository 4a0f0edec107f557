/*
 * Sends disk IO work to a fixed pool of four threads made by DownloadThreadFactory and posts work
 * to the Android main thread through a Handler that is built on first use.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends TaskExecutor {
    public final Object lock = new Object();
    /**
     * At most four tasks run at once. Further tasks wait in the pool's unbounded queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DownloadThreadFactory());

    private volatile Handler mainHandler;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // The second check inside the lock means threads racing here create only one Handler, and
        // later calls skip the lock.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        // True only when the calling thread is the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
