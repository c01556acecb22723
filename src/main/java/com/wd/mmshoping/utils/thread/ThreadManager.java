package com.wd.mmshoping.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for long-running work such as list countdowns.
 */
public class ThreadManager {

    private static volatile ThreadManager instance;

    private ExecutorService mSinglePool;

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * A single worker thread: tasks run one after another, in the order given. The thread is a
     * daemon, so it never keeps the process alive.
     */
    public synchronized ExecutorService getSinglePoolThreadCul() {
        if (mSinglePool == null || mSinglePool.isShutdown()) {
            mSinglePool = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "mmshoping-single");
                thread.setDaemon(true);
                return thread;
            });
        }
        return mSinglePool;
    }
}
