/*
 * Pinned-first order for StoryReadStatus items, using each wrapped story's isPinned with the
 * arguments reversed so pinned items come first.
 */
package app.ads.usecases;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class PinnedItemComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((StoryReadStatus)obj2).getStory().isPinned(),
                ((StoryReadStatus)obj).getStory().isPinned()
        );
    }
}
