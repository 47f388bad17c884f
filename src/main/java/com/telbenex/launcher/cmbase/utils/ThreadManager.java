/*
 * Keeps one single-thread executor per worker number, made on first use and reused after that.
 * Tasks posted under the same number run one at a time in posting order, while different numbers
 * run in parallel.
 */
package com.telbenex.launcher.cmbase.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread, one background thread per worker number, in the order posted.
 */
public class ThreadManager {
    /**
     * A plain HashMap, so every access to it goes through the synchronized block below.
     */
    private static final Map<Integer, ExecutorService> WORKERS = new HashMap<>();

    public static void post(int worker, Runnable task) {
        ExecutorService executor;
        // Lookup and insert share one lock, so two first posts for the same number cannot create
        // two executors.
        synchronized (WORKERS) {
            executor = WORKERS.get(worker);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
                WORKERS.put(worker, executor);
            }
        }
        // Runs outside the lock, so handing off a task never holds up posts for other workers.
        executor.execute(task);
    }
}
