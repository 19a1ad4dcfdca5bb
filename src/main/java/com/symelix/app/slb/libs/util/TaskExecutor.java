package com.symelix.app.slb.libs.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks (the HTTP requests) on background daemon threads; results go back through Handlers.
 */
public class TaskExecutor {

    /**
     * Created when the class loads; all callers share one pool.
     */
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    /**
     * Thread count is unbounded and idle threads are reclaimed. Daemon threads do not keep the
     * process alive; every thread is named "task".
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task");
        t.setDaemon(true);
        return t;
    });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
