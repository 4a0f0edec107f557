package app.download;

import Y2.l_2;

public final class DownloadManagerHolder extends l_2 {
    public static final androidx.media3.exoplayer.hls.offline.a_2 factory = new androidx.media3.exoplayer.hls.offline.a_2(1);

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
}
