/*
 * Same ordering as ReverseGroupComparator: live clips sort before non-live ones.
 */
package app.clips.factory;

import app.clip2.Clip;

import java.util.Comparator;

public final class ReverseGroupComparatorH implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Clip)second).isLive(), ((Clip)first).isLive());
    }
}
