package tv.belsario.repackaged;

import java.util.Calendar;

/**
 * Tracks the time elapsed since the first and the last mark.
 */
public class InstallTracker {

    private long firstMarkMillis;
    private long lastMarkMillis;

    /**
     * Returns 0 when there is no mark or the clock has not moved past the last mark.
     */
    public int millisSinceLastMark() {
        return millisSince(lastMarkMillis);
    }

    public int millisSinceFirstMark() {
        return millisSince(firstMarkMillis);
    }

    private static int millisSince(long markMillis) {
        long current = Calendar.getInstance().getTimeInMillis();
        if (markMillis != 0 && current > markMillis)
            return (int) Math.min(current - markMillis, Integer.MAX_VALUE);

        return 0;
    }

    public void mark() {
        lastMarkMillis = Calendar.getInstance().getTimeInMillis();

        // 0 means unset, so the first mark holds until reset.
        if (firstMarkMillis == 0)
            firstMarkMillis = lastMarkMillis;
    }

    public void reset() {
        firstMarkMillis = 0;
        lastMarkMillis = 0;
    }
}
