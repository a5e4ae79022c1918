package tv.belsario.repackaged;

import android.os.SystemClock;

/**
 * Tracks when the next attempt is allowed. The state moves to BACKOFF on failure, THROTTLED on
 * onBlocked and BLOCKED on an explicit delay.
 */
public class RetryBackoff {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_THROTTLED = 10;
    public static final int STATE_BACKOFF = 20;
    public static final int STATE_BLOCKED = 30;

    private static final long INITIAL_BACKOFF_MS = 1000L;
    private static final long JITTER_MAX_MS = 5000L;
    private static final long MAX_BACKOFF_MS = 900000L;
    private static final long BLOCK_DURATION_MS = 900000L;

    // Time when next attempt is allowed
    private long nextAttemptTime = 0;

    // Number of failures so far
    private int failureCount;

    // Current state
    private int state = STATE_NORMAL;

    public int getState() {
        return state;
    }

    public RetryBackoff() {

    }

    /**
     * A delay of zero or less blocks for the full BLOCK_DURATION_MS. Larger delays are capped at
     * that value, and up to JITTER_MAX_MS of jitter is added.
     */
    public void scheduleAfterDelay(long delayInMs) {

        // Invalid retry period received (e.g. -1) or too long. Block for max instead.
        if (delayInMs <= 0) {
            delayInMs = BLOCK_DURATION_MS;
        }

        // Reset failure count
        failureCount = 0;

        // Set next attempt time
        nextAttemptTime = SystemClock.elapsedRealtime() + Math.min(delayInMs, BLOCK_DURATION_MS) + randomJitterMs();

        // Set block
        state = STATE_BLOCKED;
    }

    private long currentBackoffMs() {
        // The base doubles per failure, starting at 2 s: 1000 << 1 = 2000 with failureCount 0, and
        // 1000 << 3 = 8000 with failureCount 2. An overflow to zero or below, or anything over
        // 900000, returns the cap.
        long result = INITIAL_BACKOFF_MS << (failureCount+1);
        if ((result <= 0) || (result > MAX_BACKOFF_MS)) {
            return MAX_BACKOFF_MS;
        }
        return result;
    }

    private long randomJitterMs() {
        return (long)(Math.random() * JITTER_MAX_MS);
    }

    private long randomBackoffMs() {
        // The full-jitter wait is uniform in [0, currentBackoffMs).
        return (long)(Math.random() * currentBackoffMs());
    }

    public long getRemainingWaitMs() {
        // Clamped at zero, so an elapsed deadline reads as ready.
        return Math.max(0, nextAttemptTime - SystemClock.elapsedRealtime());
    }

    public boolean isReadyToAttempt() {
        return (getRemainingWaitMs() == 0L);
    }

    public void onAttemptFailed() {
        // Increment failure until it saturates i.e. we reach max backoff
        if (currentBackoffMs() < MAX_BACKOFF_MS) {
            failureCount++;
        }

        // Set next attempt time
        nextAttemptTime = SystemClock.elapsedRealtime() + randomBackoffMs();

        // Set appropriate backoff state
        state = STATE_BACKOFF;
    }

    public void onBlocked() {
        failureCount = 0;
        nextAttemptTime = SystemClock.elapsedRealtime() + MAX_BACKOFF_MS;
        state = STATE_THROTTLED;
    }
}
