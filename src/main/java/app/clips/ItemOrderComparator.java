package app.clips;

import app.ads.usecases.StoryReadStatus;

import java.util.Comparator;

/**
 * Orders story items by the server's sortOrder, ascending, items without one last (kind 1, the one
 * StoryComparators builds): the list order when read/unread ordering is off.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ItemOrderComparator implements Comparator {
    public final int kind;

    public ItemOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.nullsLast(kotlin.comparisons.ComparisonsKt.<Integer>naturalOrder()).compare(((StoryReadStatus) obj).getStory().getSortOrder(), ((StoryReadStatus) obj2).getStory().getSortOrder());
    }
}
