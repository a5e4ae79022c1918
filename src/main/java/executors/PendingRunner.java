package executors;

/**
 * Runs a pending runnable at most once: storyteller.analytics.DelayedRunnable (kind 2) runs the
 * holder's runnable and then clears it.
 */
public final class PendingRunner {

    /** The runnable still to run; null once it has run. */
    public static final class RunnableHolder {
        public Runnable runnable;
    }
}
