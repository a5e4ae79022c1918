/*
 * Puts live stories first by passing the second story's isLive before the first's; for a live and
 * b not, compareValues(false, true) is negative, so a comes first.
 */
package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LiveFirstComparator implements Comparator {

    public LiveFirstComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(
                ((Story)obj2).isLive(),
                ((Story)obj).isLive()
        );
    }
}
