/*
 * Sorts pinned stories ahead of unpinned ones by comparing isPinned with the arguments reversed,
 * so true precedes false.
 */
package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class PinnedFirstComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Story)obj2).isPinned(), ((Story)obj).isPinned());
    }
}
