/*
 * Same live-first order as for stories, read from the story inside each StoryReadStatus; the
 * swapped arguments make true sort before false.
 */
package app.ads.usecases;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LiveItemComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((StoryReadStatus)obj2).getStory().isLive(),
                ((StoryReadStatus)obj).getStory().isLive()
        );
    }
}
