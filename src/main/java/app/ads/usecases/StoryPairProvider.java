package app.ads.usecases;

import app.page.loading.StoryPagerViewModel;
import app.page.loading.UnusedHandle;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StoryPairProvider implements Sv.d_2 {

    public final Sv.d_2 storyPagerViewModelProvider;
    public final Sv.d_2 unusedHandleProvider;

    // Stored by position: the first provider must yield a StoryPagerViewModel, the second an
    // UnusedHandle.
    public StoryPairProvider(Sv.d_2 storyAnalyticsBridgeProvider, Sv.d_2 storiesProvider) {
        this.storyPagerViewModelProvider = storyAnalyticsBridgeProvider;
        this.unusedHandleProvider = storiesProvider;
    }

    @Override
    public final Object get() {
        StoryPagerViewModel storyPagerViewModel = (StoryPagerViewModel)this.storyPagerViewModelProvider.get();
        UnusedHandle unusedHandle = (UnusedHandle)this.unusedHandleProvider.get();
        return new ActivityTracker(storyPagerViewModel, unusedHandle);
    }
}
