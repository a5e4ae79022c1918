/*
 * Combines two comparators lexicographically: first decides the order, and second only breaks its
 * ties.
 */
package app.comparison;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.first = comparator;
        this.second = comparator2;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Only a zero from first falls through, so second never runs when first already separates
        // the values.
        int f = this.first.compare(a, b);
        if (f != 0) {
            return f;
        }
        return this.second.compare(a, b);
    }
}
