/*
 * Orders clips by isViewed in ascending order, so unviewed clips come before viewed ones.
 */
package app.clips.factory;

import app.clip2.Clip;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Clip)first).isViewed(), ((Clip)second).isViewed());
    }
}
