package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

/**
 * The story order's last stage: stories equal on every earlier stage keep a fixed order by id.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Story) obj).getId(), ((Story) obj2).getId());
    }
}
