package com.xm98.core.thread.priority;

/**
 * 优先级线程
 */
public class PriorityThread extends Thread {
    /**
     * Values are Linux nice levels passed to android.os.Process: lower numbers mean higher
     * priority, from -19 (urgent audio) to 19 (lowest).
     */
    public static final int PRIORITY_DEFAULT = 0;

    /**
     * The lowest prority accessible to application (ie, non-system) code.
     */
    public static final int PRIORITY_LOWEST = 19;

    /**
     * The priority of threads running in the background.
     */
    public static final int PRIORITY_BACKGROUND = 10;

    /**
     * The priority of threads running as foreground services.
     */
    public static final int PRIORITY_FOREGROUND = -2;

    /**
     * The priority of threads that display the UI, or otherwise provide
     * high-priority, low-latency rendering.
     */
    public static final int PRIORITY_DISPLAY = -4;

    /**
     * The priority of threads that should be prioritized over {@link #PRIORITY_DISPLAY}
     * for display, even though not necessarily a {@code thread priority} of display.
     */
    public static final int PRIORITY_URGENT_DISPLAY = -8;

    /**
     * The priority of the audio output thread. Use this for thread that has
     * perceivable output, such as audio, where any delay is detectable by the
     * user.
     */
    public static final int PRIORITY_AUDIO = -16;

    /**
     * The priority of the audio output thread that should be prioritized over
     * {@link #PRIORITY_AUDIO}, even though not necessarily a {@code thread priority} of audio.
     */
    public static final int PRIORITY_URGENT_AUDIO = -19;

    /**
     * Adjustment to indicate it should be processed with a {@code thread priority} higher than normal.
     */
    public static final int PRIORITY_MORE_FAVORABLE = -1;

    /**
     * Adjustment to indicate it should NOT be processed with a {@code thread priority} higher than normal.
     */
    public static final int PRIORITY_LESS_FAVORABLE = +1;

    /**
     * Applied only when the thread starts running, so it must be set before start().
     */
    private int threadPriority = PRIORITY_DEFAULT;

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    public void setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    /**
     * The nice level is set from inside the thread because
     * android.os.Process.setThreadPriority(int) affects the calling thread.
     */
    @Override
    public void run() {
        android.os.Process.setThreadPriority(threadPriority);
        super.run();
    }
}
