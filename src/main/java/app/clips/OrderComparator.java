package app.clips;

import app.ads.usecases.StoryReadStatus;

import java.util.Comparator;

/**
 * Orders story items by story id (kind 1, the one StoryComparators builds): the last tie-break of
 * the item order, so items equal on every earlier stage keep a fixed order.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StoryReadStatus) obj).getStory().getId(), ((StoryReadStatus) obj2).getStory().getId());
    }
}
