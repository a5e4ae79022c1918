/*
 * Wraps a Runnable to record, under timerKey, how long it waited before running, then runs it with
 * the thread name tagged and restored.
 */
package app.connection;

public final class TimedRunnable implements Runnable
{

    public final Runnable delegate;
    public final long recordedMicros;
    public long startMicros;
	public long elapsedMicros;
    public final String threadName;
    public final String timerKey;

     public TimedRunnable(long elapsedMicros, final String timerKey, final String mThreadName, final Runnable mDelegate, final long recordedMicros) {
        this.timerKey = timerKey;
        this.threadName = mThreadName;
        this.delegate = mDelegate;
        this.recordedMicros = recordedMicros;
        this.startMicros = System.nanoTime() / 1000L;
        this.elapsedMicros = elapsedMicros;
    }

    @Override
    public final void run() {
        final long n = recordedMicros;
        // Recorded time is now minus startMicros minus elapsedMicros, and both are reset after a
        // run. With recordedMicros 200, a run ending at 1800 µs followed by another at 2500 µs
        // records 2500 - 1800 - 200 = 500.
        WhisperLog.recordTimer(timerKey, WhisperLog.Logger2.TimerEvent.ADD_TIMER, System.nanoTime() / 1000L - startMicros - elapsedMicros);
        final String threadName = this.threadName;
        final String beginTask = ThreadUtils.beginTask(threadName);
        try {
            delegate.run();
        }
        finally {
            ThreadUtils.endTask(threadName, beginTask);
            this.startMicros = System.nanoTime() / 1000L;
            this.elapsedMicros = n;
        }
    }
    
}
