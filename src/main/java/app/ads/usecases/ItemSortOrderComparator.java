package app.ads.usecases;

import java.util.Comparator;

/**
 * The item order's fourth stage: the story's server sortOrder, ascending; items without one come
 * last.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemSortOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.nullsLast(kotlin.comparisons.ComparisonsKt.<Integer>naturalOrder()).compare(((StoryReadStatus) obj).getStory().getSortOrder(), ((StoryReadStatus) obj2).getStory().getSortOrder());
    }
}
