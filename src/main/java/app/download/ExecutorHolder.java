package app.download;

import Y2.l_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder extends l_2 {
    public final Object lock = new Object();
    /**
     * At most four tasks run at once. Further tasks wait in the pool's unbounded queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DownloadThreadFactory());
}
