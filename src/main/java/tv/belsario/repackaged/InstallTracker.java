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
        long current = Calendar.getInstance().getTimeInMillis();
        if (lastMarkMillis != 0 && current > lastMarkMillis)
            return (int) Math.min(current - lastMarkMillis, Integer.MAX_VALUE);

        return 0;
    }

    public int millisSinceFirstMark() {
        long current = Calendar.getInstance().getTimeInMillis();
        if (firstMarkMillis != 0 && current > firstMarkMillis)
            return (int) Math.min(current - firstMarkMillis, Integer.MAX_VALUE);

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
