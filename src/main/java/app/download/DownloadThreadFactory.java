package app.download;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk-I/O threads of DefaultTaskExecutor's pool with a running number.
 */
public final class DownloadThreadFactory implements ThreadFactory {
    private final AtomicInteger threadId = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("download_io_" + threadId.getAndIncrement());
        return thread;
    }
}
