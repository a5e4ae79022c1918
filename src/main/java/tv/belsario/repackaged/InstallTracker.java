package tv.belsario.repackaged;

import java.util.Calendar;

/**
 * Tracks the time elapsed since the first and the last mark.
 */
public class InstallTracker {

    private long firstMarkMillis;
    private long lastMarkMillis;

    /**
     * Returns 0 when the clock has not moved past the last mark.
     */
    public int millisSinceLastMark() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (current > lastMarkMillis)
            return (int) Math.ceil(current - lastMarkMillis);

        return 0;
    }

    public int millisSinceFirstMark() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (current > firstMarkMillis)
            return (int) Math.ceil(current - firstMarkMillis);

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
