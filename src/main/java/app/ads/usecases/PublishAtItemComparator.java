/*
 * Newest-first publishAt order for StoryReadStatus items, read from each wrapped story; reversed
 * arguments put a missing publishAt after dated items.
 */
package app.ads.usecases;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class PublishAtItemComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((StoryReadStatus)obj2).getStory().getPublishAt(),
                ((StoryReadStatus)obj).getStory().getPublishAt()
        );
    }
}
