/*
 * Dagger provider that takes a NoOpMarkerThree from its wrapped provider on every get() call and
 * wraps it in a new StoryAdsRepoConsumer.
 */
package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider provider;

    public StoryProvider(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NoOpMarkerThree noOpMarkerThree = (NoOpMarkerThree)this.provider.get();
        return new StoryAdsRepoConsumer(noOpMarkerThree);
    }
}
