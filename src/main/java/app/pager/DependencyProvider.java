package app.pager;

/**
 * The story pager's injector (what StoryPagerActivity holds as its PagerCallbacks): the providers
 * PagerViewModelFactory builds StoryViewModel2 from.
 */
public final class DependencyProvider implements PagerCallbacks {

    public final ViewModelDependencies dependencies;

    public DependencyProvider(ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
