/*
 * Dagger provider that builds a StoryAdsMerger from a StoryPagerViewModel and an UnusedHandle,
 * pulling both from their providers on every get() call.
 */
package app.ads.usecases;

import app.page.loading.StoryPagerViewModel;
import app.page.loading.UnusedHandle;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryPairProvider implements dagger.internal.Provider {

    public final dagger.internal.Provider storyPagerViewModelProvider;
    public final dagger.internal.Provider unusedHandleProvider;

    // Parameters map by position: the first supplies the StoryPagerViewModel and the second the
    // UnusedHandle; a provider of another type throws ClassCastException in get().
    public StoryPairProvider(dagger.internal.Provider storyAnalyticsBridgeProvider, dagger.internal.Provider storiesProvider) {
        this.storyPagerViewModelProvider = storyAnalyticsBridgeProvider;
        this.unusedHandleProvider = storiesProvider;
    }

    @Override
    public final Object get() {
        StoryPagerViewModel storyPagerViewModel = (StoryPagerViewModel)this.storyPagerViewModelProvider.get();
        UnusedHandle unusedHandle = (UnusedHandle)this.unusedHandleProvider.get();
        return new StoryAdsMerger(storyPagerViewModel, unusedHandle);
    }
}
