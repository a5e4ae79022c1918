/*
 * Puts live clips before non-live ones by comparing the second clip to the first on isLive, which
 * reverses the natural false-before-true order.
 */
package app.clips.factory;

import app.clip2.Clip;

import java.util.Comparator;

public final class ReverseGroupComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Clip)second).isLive(), ((Clip)first).isLive());
    }
}
