/*
 * Dagger provider that builds a StoryAdsContext from a NoOpMarkerThree and a StoryPagerViewModel,
 * fetched in that order from its two providers on every get() call.
 */
package app.ads.usecases;

import app.page.loading.NoOpMarkerThree;
import app.page.loading.StoryPagerViewModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryListProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider first;
    public final dagger.internal.Provider second;

    // The first argument becomes the marker source and the second the view model source, whatever
    // the parameter names say.
    public StoryListProvider(dagger.internal.Provider subsystemRepositoryProvider, dagger.internal.Provider marketingSessionProvider) {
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
