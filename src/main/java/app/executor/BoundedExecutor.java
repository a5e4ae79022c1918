/*
 * A ThreadPoolExecutor whose execute catches any Exception from submission, such as a
 * RejectedExecutionException when the pool is saturated or shut down. The command is then dropped,
 * so callers never see the failure.
 */
package app.executor;

import com.taboola.android.utils.g_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that logs rejected or failed submissions instead of throwing.
 */
public final class BoundedExecutor extends ThreadPoolExecutor {

    @Override
    public final void execute(Runnable command) {
        try {
            super.execute(command);
        } catch (Exception ex) {
            // The empty-string concatenation turns a null exception message into the text null.
            g_2.c("b", "" + ex.getMessage());
        }
    }

    public BoundedExecutor(
        int corePoolSize,
        int maximumPoolSize,
        long keepAliveTime,
        TimeUnit unit,
        BlockingQueue<Runnable> workQueue,
        ThreadFactory threadFactory
    ) {
        // Passes every setting straight to ThreadPoolExecutor. The pool adds threads beyond the
        // core size only when workQueue is full.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }
}
