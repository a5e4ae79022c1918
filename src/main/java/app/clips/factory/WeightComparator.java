/*
 * Sorts clips by getSortOrder in ascending order; compareValues ranks a null sort order before any
 * non-null one.
 */
package app.clips.factory;

import app.clip2.Clip;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Clip)first).getSortOrder(), ((Clip)second).getSortOrder());
    }
}
