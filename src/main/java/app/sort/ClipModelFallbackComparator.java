/*
 * Orders ClipModel values by the wrapped live-first comparator and breaks ties by isViewed, with
 * false below true, so of two equally live models the unviewed one sorts first and gets a negative
 * result.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.branetra.ClipModel;

public final class ClipModelFallbackComparator implements Comparator {
    public final ClipModelPrimaryComparator delegate;

    public ClipModelFallbackComparator(ClipModelPrimaryComparator clipModelPrimaryComparator) {
        this.delegate = clipModelPrimaryComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ComparisonsKt.compareValues(Boolean.valueOf(((ClipModel) first).isViewed()), Boolean.valueOf(((ClipModel) second).isViewed()));
    }
}
