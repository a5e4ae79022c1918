/*
 * Last stage of the ClipModel ordering: only when live status and viewed status both tie does
 * getSortOrder decide, ascending, so sort orders 5 and 3 yield a positive result and the 3 comes
 * first.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.branetra.ClipModel;

public final class ClipModelSecondaryFallbackComparator implements Comparator {
    public final ClipModelFallbackComparator delegate;

    public ClipModelSecondaryFallbackComparator(ClipModelFallbackComparator clipModelFallbackComparator) {
        this.delegate = clipModelFallbackComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ComparisonsKt.compareValues(Integer.valueOf(((ClipModel) first).getSortOrder()), Integer.valueOf(((ClipModel) second).getSortOrder()));
    }
}
