/*
 * Lazily creates four cached thread pools on first use and keeps them in static fields. Every
 * method is static synchronized on the class, so two first callers can't both create the same
 * pool. Three methods submit a task directly, while getSharedExecutor hands out the executor
 * itself.
 */
package com.xm98.core.thread;

import com.xm98.core.thread.priority.PriorityThreadFactories;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ExecutorService normalExecutor;
    private static ExecutorService backgroundExecutor;
    private static ExecutorService lowPriorityExecutor;
    private static ExecutorService sharedExecutor;

    public static synchronized void execute(Runnable task) {
        if (normalExecutor == null) {
            // execute draws its threads from backgroundThreadFactory, so its tasks run at Android
            // priority 10 with normal Java priority.
            normalExecutor = java.util.concurrent.Executors
                    .newCachedThreadPool(PriorityThreadFactories.backgroundThreadFactory());
        }

        normalExecutor.execute(task);
    }

    public static synchronized void executeInBackground(Runnable task) {
        if (backgroundExecutor == null) {
            // executeInBackground and getSharedExecutor both use displayThreadFactory but keep
            // separate pools, so their tasks never share threads.
            backgroundExecutor = java.util.concurrent.Executors
                    .newCachedThreadPool(PriorityThreadFactories.displayThreadFactory());
        }

        backgroundExecutor.execute(task);
    }

    public static synchronized void executeLowPriority(Runnable task) {
        if (lowPriorityExecutor == null) {
            lowPriorityExecutor = java.util.concurrent.Executors
                    .newCachedThreadPool(PriorityThreadFactories.lowPriorityThreadFactory());
        }

        lowPriorityExecutor.execute(task);
    }

    public static synchronized ExecutorService getSharedExecutor() {
        if (sharedExecutor == null) {
            sharedExecutor = java.util.concurrent.Executors
                    .newCachedThreadPool(PriorityThreadFactories.displayThreadFactory());
        }

        return sharedExecutor;
    }
}
