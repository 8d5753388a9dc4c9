/*
 * One shared instance offers a cached thread pool for background work and a main-looper Handler
 * for UI work.
 */
package cn.pelnevik.lib.common.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程管理：后台线程池与主线程 Handler
 */
public class ThreadManager {

    private static final ThreadManager INSTANCE = new ThreadManager();

    /**
     * A cached pool starts new threads as needed and reuses idle ones, so submitted tasks do not
     * wait behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void runInThread(Runnable runnable) {
        executor.execute(runnable);
    }

    public void runInUIThread(Runnable runnable) {
        // Runs later on the main thread, even when called from the main thread.
        uiHandler.post(runnable);
    }
}
