/*
 * Creates threads named Thread #1, Thread #2 and so on. The atomic counter keeps the names unique
 * under concurrent creation.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class RejectHandler implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "Thread #" + threadCount.getAndIncrement());
    }
}
