package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

/**
 * The story order's fourth stage: the server's sortOrder, ascending; stories without one come last.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StorySortOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.nullsLast(kotlin.comparisons.ComparisonsKt.<Integer>naturalOrder()).compare(((Story) obj).getSortOrder(), ((Story) obj2).getSortOrder());
    }
}
