/*
 * Dagger provider that builds a new StoryAdsLoader on each get call. It uses the PageAdsUseCase
 * from firstProvider and the StoryAdsUseCase from secondProvider.
 */
package app.page.loading;

import app.ads.usecases.PageAdsUseCase;
import app.ads.usecases.StoryAdsUseCase;

public final class StateProvider implements dagger.internal.Provider {
    public final dagger.internal.Provider firstProvider;
    public final dagger.internal.Provider secondProvider;

    public StateProvider(dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // A provider returning another type fails here with ClassCastException.
        PageAdsUseCase pageAdsUseCase = (PageAdsUseCase) this.firstProvider.get();
        StoryAdsUseCase storyAdsUseCase = (StoryAdsUseCase) this.secondProvider.get();
        return new StoryAdsLoader(pageAdsUseCase, storyAdsUseCase);
    }
}
