package app.player

import app.page.loading.StorytellerDataSource
import app.storyteller6.AppGraph2
import com.torsano.domain.entities.PlaybackMode
import scope.ScopeContainer

/**
 * Creates [ScreenViewModelFactory] with its dependencies.
 *
 * @param host The host fragment that provides the required dependencies.
 */
internal class ViewModelCreator(
    private val host: StoryPageFragment
) : () -> ScreenViewModelFactory {
    override fun invoke(): ScreenViewModelFactory {
        val viewModelFactory = host.viewModelFactory
        val dataSource = (host.scopeGraph as AppGraph2).f1Provider.get() as StorytellerDataSource
        val storyViewModel = host.storyPagerViewModel
        val storyId = host.storyIdArg
        val pageId = host.pageId
        val scope = host.scopeGraph as ScopeContainer
        // A pager opened without an analytics context (Storyteller.openStory puts none): the view model takes an empty one.
        val customData = host.analytics.value ?: HashMap<String, Any>()
        // The playback mode goes in as its mode string, after the page id (as the quiz page's
        // factory takes it).
        return ScreenViewModelFactory(
            viewModelFactory,
            dataSource,
            storyViewModel,
            storyId,
            pageId,
            (host.playbackModeArg as PlaybackMode).mode,
            scope,
            customData
        )
    }
}
