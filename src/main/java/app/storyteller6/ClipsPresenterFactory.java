/*
 * Builds StorytellerClipsEntryPointViewModel instances. It combines the list delegate, category
 * colors and clips data model kept at construction with services taken from the app graph at call
 * time. The graph's settings repository is wrapped in a ThemeProvider and a RepositoryHolder, and
 * its BraneTra repository in a SingleClipCacheRepository, a BraneTraList and a PairHolder.
 */
package app.storyteller6;

import app.search.CategoryModel;
import app.entrypoint.StorytellerClipsEntryPointViewModel;
import app.repository.SingleClipCacheRepository;
import app.storyteller.BraneTraList;
import app.storyteller.PairHolder;
import app.settings3.ThemeProvider;
import app.di.RepositoryHolder;
import app.stories.pipeline.SettingsRepository;
import app.webview4.ComponentProvider;

import com.torsano.data.StorytellerClipsDataModel;
import com.torsano.ui.list.StorytellerListViewDelegate;

public final class ClipsPresenterFactory implements ComponentProvider {
    public final AppGraph component;
    public final CategoryModel colors;
    public final StorytellerClipsDataModel dataModel;
    public final StorytellerListViewDelegate listDelegate;

    public ClipsPresenterFactory(AppGraph component,
                          CategoryModel colors,
                          StorytellerClipsDataModel dataModel,
                          StorytellerListViewDelegate listDelegate) {
        this.component = component;
        this.listDelegate = listDelegate;
        this.colors = colors;
        this.dataModel = dataModel;
    }

    /**
     * Each call creates a new view model and new wrappers. The settings provider is read twice and
     * braneTraRepository is called three times, so whether the wrappers share one repository
     * depends on how the graph scopes them.
     */
    public final StorytellerClipsEntryPointViewModel createPresenter() {
        // Arguments are evaluated left to right, so the graph is queried in the same order as the dependencies are built
        return new StorytellerClipsEntryPointViewModel(
                this.listDelegate,
                this.colors,
                this.dataModel,
                new ThemeProvider(
                        this.component.settingsRepositoryProvider.get()),
                new SingleClipCacheRepository(
                        component.braneTraRepository()),
                new BraneTraList(
                        component.braneTraRepository()),
                new PairHolder(
                        component.braneTraRepository(),
                        new RepositoryHolder(
                                this.component.settingsRepositoryProvider.get())));

    }

}
