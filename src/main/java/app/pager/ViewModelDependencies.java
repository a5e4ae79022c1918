/*
 * Holds four Dagger providers in constructor order; PagerViewModelFactory.create reads all four
 * and calls get on each. The field names don't match the types the factory casts them to.
 */
package app.pager;

public final class ViewModelDependencies {

    public final dagger.internal.Provider storyProvider;
    public final dagger.internal.Provider pageProvider;
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider resourceProvider;

    public ViewModelDependencies(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4) {
        this.storyProvider = provider;
        this.pageProvider = provider2;
        this.analyticsProvider = provider3;
        this.resourceProvider = provider4;
    }
}
