package app.page.loading;

import app.ads.usecases.PageAdsUseCase;
import app.ads.usecases.StoryAdsUseCase;

/**
 * Provider that builds a new StoryAdsLoader from the page-ads and story-ads use cases on every
 * get.
 */
public final class StateProvider implements Sv.d_2 {
    public final Sv.d_2 firstProvider;
    public final Sv.d_2 secondProvider;

    public StateProvider(Sv.d_2 firstProvider, Sv.d_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        PageAdsUseCase pageAdsUseCase = (PageAdsUseCase) this.firstProvider.get();
        StoryAdsUseCase storyAdsUseCase = (StoryAdsUseCase) this.secondProvider.get();
        return new StoryAdsLoader(pageAdsUseCase, storyAdsUseCase);
    }
}
