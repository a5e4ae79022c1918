package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryListHolderProvider implements Sv.d_2 {

    public final Sv.d_2 provider;

    public StoryListHolderProvider(Sv.d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        NoOpMarkerThree noOpMarkerThree = (NoOpMarkerThree)this.provider.get();
        return new StoryAdsRepositoryHolder(noOpMarkerThree);
    }
}
