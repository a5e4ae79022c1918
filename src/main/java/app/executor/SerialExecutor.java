/*
 * Keeps submitted tasks in a deque and hands the pool one wrapped task at a time. Each wrapper
 * calls scheduleNext when it finishes, which submits the next one. activeTask stays non-null while
 * a chain is running, so new submissions only queue. Both methods synchronize on this executor, so
 * the caller's thread and pool threads can share the deque.
 */
package app.executor;

import com.taboola.android.utils.g_2;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs submitted tasks one after another on a shared thread pool.
 */
public final class SerialExecutor {
    public static final int INITIAL_INDEX = 0;
    public Runnable activeTask;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final SerialWorkerPool threadPool;

    public SerialExecutor() {
        int corePoolSize = PoolConfig.CORE_POOL_SIZE;
        int maximumPoolSize = PoolConfig.MAXIMUM_POOL_SIZE;
        // The queue is bounded at 256 entries, but this executor never has more than one task in
        // the pool at a time.
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>(256);
        AsyncTaskThreadFactory factory = new AsyncTaskThreadFactory();
        threadPool = new SerialWorkerPool(corePoolSize, maximumPoolSize, blockingQueue, factory);
        // Core threads also end after 30 idle seconds, so an idle executor keeps no threads.
        threadPool.allowCoreThreadTimeOut(true);
    }

    public final synchronized void execute(Runnable runnable) {
        // The finally block moves the chain on even when the task throws.
        tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                scheduleNext();
            }
        });
        // Example: execute(A) while idle runs A at once. execute(B) while A runs only queues B.
        // When A finishes, B is submitted. After B, poll returns null and activeTask is cleared.
        if (activeTask == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        // If the deque is empty, activeTask becomes null, and the next execute call starts a new
        // chain.
        Runnable nextTask = tasks.poll();
        activeTask = nextTask;
        if (nextTask != null) {
            threadPool.execute(nextTask);
        }
    }

    /**
     * An inner pool class whose execute catches any submission Exception and passes its message to
     * g_2.c instead of throwing.
     */
    public final class SerialWorkerPool extends ThreadPoolExecutor {
        public final String TAG = "c" + SerialWorkerPool.class.getSimpleName();

        public SerialWorkerPool(
            int corePoolSize,
            int maximumPoolSize,
            LinkedBlockingQueue<Runnable> workQueue,
            AsyncTaskThreadFactory threadFactory
        ) {
            super(corePoolSize, maximumPoolSize, 30L, TimeUnit.SECONDS, workQueue, threadFactory);
        }

        @Override
        public final void execute(Runnable command) {
            try {
                super.execute(command);
            } catch (Exception ex) {
                g_2.c(TAG, "" + ex.getMessage());
            }
        }
    }
}
