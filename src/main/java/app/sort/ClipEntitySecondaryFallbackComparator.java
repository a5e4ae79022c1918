/*
 * Completes the ClipEntity ordering: when the live and viewed checks both tie, getSortOrder
 * decides in ascending order, so sort orders 2 and 7 give a negative result; compareValues uses
 * compareTo, so large values cannot overflow.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.clip.ClipEntity;

public final class ClipEntitySecondaryFallbackComparator implements Comparator {
    public final ClipEntityFallbackComparator delegate;

    public ClipEntitySecondaryFallbackComparator(ClipEntityFallbackComparator clipEntityFallbackComparator) {
        this.delegate = clipEntityFallbackComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ComparisonsKt.compareValues(Integer.valueOf(((ClipEntity) first).getSortOrder()), Integer.valueOf(((ClipEntity) second).getSortOrder()));
    }
}
