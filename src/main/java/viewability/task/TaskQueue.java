/*
 * Holds pending tasks in FIFO order and runs them one at a time. runNext takes the head into
 * current and executes it on a single-thread executor. When that task finishes, QueuedAsyncTask
 * clears current and calls runNext again.
 */
package viewability.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {

    public final ArrayDeque<QueuedAsyncTask> pending = new ArrayDeque<>();
    public QueuedAsyncTask current = null;
    public final ThreadPoolExecutor executor;

    public TaskQueue() {
        // A core and max size of 1 means at most one worker thread runs background work. Idle
        // threads beyond the core would expire after one second.
        this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }

    public final void runNext() {
        // poll returns null when nothing is pending, which leaves current null and starts nothing.
        current = pending.poll();
        if (current != null)
            current.executeOnExecutor(executor);
    }
}
