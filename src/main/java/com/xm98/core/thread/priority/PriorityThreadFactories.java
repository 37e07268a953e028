/*
 * Builds thread factories for three priority tiers. Each factory returns a PriorityThread that
 * stores an Android thread priority, which PriorityThread applies when it starts running, and sets
 * a matching Java priority at once. Each call returns a new factory object, and the factories keep
 * no state between threads.
 */
package com.xm98.core.thread.priority;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactories {
    public static ThreadFactory displayThreadFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                PriorityThread thread = new PriorityThread(runnable);
                // Android priority -4 together with Thread.MAX_PRIORITY makes this the strongest
                // of the three tiers.
                thread.setThreadPriority(PriorityThread.PRIORITY_DISPLAY);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            }
        };
    }

    public static ThreadFactory lowPriorityThreadFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                PriorityThread thread = new PriorityThread(runnable);
                // 19 is the weakest value PriorityThread defines for application code, and it is
                // paired with Thread.MIN_PRIORITY.
                thread.setThreadPriority(PriorityThread.PRIORITY_LOWEST);
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            }
        };
    }

    public static ThreadFactory backgroundThreadFactory() {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                PriorityThread thread = new PriorityThread(runnable);
                thread.setThreadPriority(PriorityThread.PRIORITY_BACKGROUND);
                thread.setPriority(Thread.NORM_PRIORITY);
                return thread;
            }
        };
    }

}
