/*
 * Comparator decorator that settles every case involving null itself and passes only two non-null
 * values to the wrapped comparator.
 */
package app.comparison;

import java.util.Comparator;

/**
 * Wraps a comparator so that null values sort after non-null ones.
 */
public final class NullsFirstComparator implements Comparator {
    public final Comparator delegate;

    public NullsFirstComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Reference equality handles both-null and same-object without calling the delegate.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            // (null, x) gives 1, so null ranks above x in an ascending sort.
            return 1;
        }
        if (b == null) {
            return -1;
        }
        return this.delegate.compare(a, b);
    }
}
