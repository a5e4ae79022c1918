package app.tv.clips;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by field e in descending order, since b is compared against a.
 */
public final class ScoreDescendingComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((X3.b_2.d_2) b).e, ((X3.b_2.d_2) a).e);
    }
}
