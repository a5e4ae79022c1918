/*
 * Dagger provider that takes a NoOpMarkerThree from its wrapped provider on every get() call and
 * wraps it in a new StoryAdsHolder; any other type throws ClassCastException.
 */
package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryGroupProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider provider;

    public StoryGroupProvider(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NoOpMarkerThree noOpMarkerThree = (NoOpMarkerThree)this.provider.get();
        return new StoryAdsHolder(noOpMarkerThree);
    }
}
