package app.ads.usecases;

import com.torsano.domain.entities.stories.Story;

import java.util.Comparator;

public final class PublishAtComparator implements Comparator {
    /**
     * kind 0 orders stories by newest publishAt first; any other kind orders the ad model by field
     * a, ascending.
     */
    public PublishAtComparator(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Story)obj2).getPublishAt(), ((Story)obj).getPublishAt());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2)obj).a,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2)obj2).a);
        }
    }
}
