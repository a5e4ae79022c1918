package app.ads.usecases;

import java.util.Comparator;

/**
 * The item order's third stage: unread stories before read ones (the read flag the items carry).
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class UnreadItemFirstComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StoryReadStatus) obj).isRead(), ((StoryReadStatus) obj2).isRead());
    }
}
