package app.pager;

/**
 * Groups the four providers the view model factory draws from.
 */
public final class ViewModelDependencies {

    public final Sv.d_2 storyProvider;
    public final Sv.d_2 pageProvider;
    public final Sv.d_2 analyticsProvider;
    public final Sv.d_2 resourceProvider;

    public ViewModelDependencies(Sv.d_2 provider, Sv.d_2 provider2, Sv.d_2 provider3, Sv.d_2 provider4) {
        this.storyProvider = provider;
        this.pageProvider = provider2;
        this.analyticsProvider = provider3;
        this.resourceProvider = provider4;
    }
}
