/*
 * Owns process-wide threading: one thread group, a cached worker pool and a single-thread
 * scheduler, all created when the class loads, with threads named by NamedThreadFactory.
 * postToMain and postToWorker wrap work in TimedRunnable. TimedRunnable times the wait in the
 * queue and uses beginTask and endTask to tag the running thread's name and restore it afterwards.
 */
package app.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils
{

    public final static ThreadGroup threadGroup;

    public final static ExecutorService workerPool;

    public final static ScheduledExecutorService mainScheduler;

    public static final class NamedThreadFactory implements ThreadFactory
    {
        public final String namePrefix;
        public final AtomicInteger threadCounter = new AtomicInteger(0);
        public static final AtomicInteger poolCounter = new AtomicInteger(0);

         public NamedThreadFactory(final String str) {
            // poolCounter is shared by all factories and threadCounter is per factory, so the
            // second factory made with "X" names its threads "WP_2_X_0", "WP_2_X_1" and so on.
            this.namePrefix = "WP_" + poolCounter.incrementAndGet() + "_" + str + "_";
        }

        @Override
        public final Thread newThread(final Runnable mRunnable) {
            return new Thread(ThreadUtils.threadGroup, mRunnable, this.namePrefix + this.threadCounter.getAndIncrement());
        }
    }
    
    static {
        // Assigned before the pools, whose threads are created on first use and join this group.
        threadGroup = new ThreadGroup("WPThreadGroup");
        workerPool = Executors.newCachedThreadPool(new NamedThreadFactory("WPWorker"));
        // One thread, so tasks posted here never run at the same time.
        mainScheduler = Executors.newScheduledThreadPool(1, new NamedThreadFactory("WhisperPlayMainThread"));
    }
    
    /**
     * Restores the name even when str is null; str only decides whether the end is logged.
     */
    public static void endTask(final String str, final String name)
    {
        final Thread currentThread = Thread.currentThread();
        if (str != null) {
            WhisperLog.logFine("ThreadUtils", "End " + currentThread.getName() + " isInterrupted=" + currentThread.isInterrupted(), null);
        }
        Thread.currentThread().setName(name);
    }
    
    public static void postToMain(String name, Runnable runnable)
    {
        mainScheduler.execute(new TimedRunnable(0L, "CYMEREN_MAIN_THREAD_TASK_TIME_TO_RUN_", name, runnable, 0L));
    }
    
    public static void postToWorker(String name, Runnable runnable)
    {
        workerPool.execute(new TimedRunnable(0L, "CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_", name, runnable, 0L));
    }
    
    /**
     * Returns the original name for endTask to restore. A null str leaves the name as is;
     * otherwise "W_0" with "#5" becomes "W_0(#5)".
     */
    public static String beginTask(final String str)
    {
        final String name = Thread.currentThread().getName();
        if (str != null) {
            Thread.currentThread().setName(name + "(" + str + ")");
            WhisperLog.logFine("ThreadUtils", "Start " + Thread.currentThread().getName(), null);
        }
        return name;
    }
    
}
