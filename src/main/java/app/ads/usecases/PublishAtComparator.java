/*
 * Compares the two stories' publishAt values with the arguments reversed; compareValues ranks null
 * below any value, so a story without publishAt sorts after dated ones.
 */
package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

public final class PublishAtComparator implements Comparator {
    /**
     * Orders stories by newest publishAt first.
     */
    public PublishAtComparator(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every kind value, including the 0 passed by StoryComparators, takes this single default
        // branch.
        switch (kind) {
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Story)obj2).getPublishAt(), ((Story)obj).getPublishAt());
        }
    }
}
