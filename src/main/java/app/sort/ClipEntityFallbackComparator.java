/*
 * Orders ClipEntity values by the wrapped live-first comparator and, only when that ties, puts
 * unviewed before viewed, since Boolean false compares below true; two non-live clips, one viewed,
 * give the unviewed one a negative result.
 */
package app.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.clip.ClipEntity;

public final class ClipEntityFallbackComparator implements Comparator {
    public final ClipEntityPrimaryComparator delegate;

    public ClipEntityFallbackComparator(ClipEntityPrimaryComparator clipEntityPrimaryComparator) {
        this.delegate = clipEntityPrimaryComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        return result != 0 ? result : ComparisonsKt.compareValues(Boolean.valueOf(((ClipEntity) first).isViewed()), Boolean.valueOf(((ClipEntity) second).isViewed()));
    }
}
