package app.player

/**
 * Creates [StoryPageViewModelFactory] with its dependencies.
 *
 * @param host The host fragment that provides the required dependencies.
 */
class ViewModelCreator(
    private val host: StoryPageFragment
) : () -> StoryPageViewModelFactory {
    override fun invoke(): StoryPageViewModelFactory {
        val viewModelFactory = host.viewModelFactory
        val dataSource = host.dataSource
        val storyViewModel = host.storyViewModel
        val storyId = host.storyId
        val pageId = host.pageId
        val scope = host.scope
        val customData = host.customData
        // Here scope precedes storyId, unlike StoryPlayerViewModelFactory; keep arguments in this
        // constructor's order.
        return StoryPageViewModelFactory(
            viewModelFactory,
            dataSource,
            storyViewModel,
            scope,
            storyId,
            pageId,
            customData
        )
    }
}
