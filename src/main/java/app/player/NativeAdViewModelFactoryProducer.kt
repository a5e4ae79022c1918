package app.player

import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph
import app.storyteller6.AppGraph2

/**
 * Creates [NativeAdViewModelFactory] with the native ad page's arguments and the graph's providers.
 *
 * @param host The native ad page whose view model the factory builds.
 */
internal class NativeAdViewModelFactoryProducer(
    private val host: NativeAdPageFragment
) : () -> NativeAdViewModelFactory {
    override fun invoke(): NativeAdViewModelFactory {
        val component = AppGraph.component()
        // The scope graph of the page's scope supplies its data source (as ViewModelCreator reads it).
        val dataSource = (host.scopeGraph as AppGraph2).f1Provider.get() as StorytellerDataSource
        return NativeAdViewModelFactory(
            component.muteStateCoordinatorProvider,
            component.storytellerPlayerProvider,
            component.settingsRepositoryProvider,
            dataSource,
            host.storyViewModel,
            host.scopeGraph,
            host.storyIdArg,
            host.pageIdArg,
            host.analytics,
        )
    }
}
