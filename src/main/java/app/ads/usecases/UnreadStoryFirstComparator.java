package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

/**
 * The story order's third stage: unread stories before read ones (false sorts before true), as the
 * item order does with its read flag and the clips' order does with viewed clips.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class UnreadStoryFirstComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Story) obj).isRead(), ((Story) obj2).isRead());
    }
}
