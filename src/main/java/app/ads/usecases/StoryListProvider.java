package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;
import app.page.loading.StoryPagerViewModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryListProvider implements Sv.d_2 {

    public final Sv.d_2 first;
    public final Sv.d_2 second;

    // Both providers are read in order, first then second, on each get, and each result is cast
    // before use.
    public StoryListProvider(Sv.d_2 subsystemRepositoryProvider, Sv.d_2 marketingSessionProvider) {
        this.first = subsystemRepositoryProvider;
        this.second = marketingSessionProvider;
    }

    @Override
    public final Object get() {
        NoOpMarkerThree noOpMarkerThree = (NoOpMarkerThree)this.first.get();
        StoryPagerViewModel storyPagerViewModel = (StoryPagerViewModel)this.second.get();
        return new StoryAdsContext(noOpMarkerThree, storyPagerViewModel);
    }
}
