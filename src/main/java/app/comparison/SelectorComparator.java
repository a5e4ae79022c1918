/*
 * Multi-key comparator in which each selector extracts a key from both objects, and the keys are
 * ordered by Comparisons.compareNullable.
 */
package app.comparison;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Compares by each selector's value in turn; the first non-equal result wins.
 */
public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] functions) {
        this.selectors = functions;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Function1 selector : this.selectors) {
            // Each key must be a Comparable or null, or the cast throws; a null key sorts before a
            // non-null one.
            int f = Comparisons.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (f != 0) {
                return f;
            }
        }
        // Equal keys throughout, or an empty selector array, give 0.
        return 0;
    }
}
