/*
 * Wraps a Callable so that, when called, it records the microseconds elapsed since construction
 * under a fixed timer key. It then runs the delegate with the thread name tagged and restores the
 * name even if the delegate throws.
 */
package app.connection;

import java.util.concurrent.Callable;

public final class TimedCallable implements Callable<Object>
{
 
    public final Callable delegate;
    public final long startMicros;
    public final String threadName;
    
     public TimedCallable(final String mThreadName, final Callable mDelegate) {
        this.threadName = mThreadName;
        this.delegate = mDelegate;
        // nanoTime is monotonic and only differences are meaningful; dividing by 1000 gives
        // microseconds.
        this.startMicros = System.nanoTime() / 1000L;
    }

    @Override
    public final Object call() throws Exception {
        WhisperLog.recordTimer("CYMEREN_THREADPOOL_TASK_TIME_TO_RUN_", WhisperLog.Logger2.TimerEvent.ADD_TIMER, System.nanoTime() / 1000L - startMicros);
        final String threadName = this.threadName;
        final String beginTask = ThreadUtils.beginTask(threadName);
        try {
            return delegate.call();
        }
        finally {
            ThreadUtils.endTask(threadName, beginTask);
        }
    }
    
}
