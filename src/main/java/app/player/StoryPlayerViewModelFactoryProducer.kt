/*
 * Builds a StoryPlayerViewModelFactory from the host fragment's properties each time it is
 * invoked.
 */
package app.player

/**
 * Creates [StoryPlayerViewModelFactory] with its dependencies.
 *
 * @param host The host fragment that provides the required dependencies.
 */
class StoryPlayerViewModelFactoryProducer(
    private val host: StoryPlayerFragment
) : () -> StoryPlayerViewModelFactory {
    /**
     * Every host property is read at call time. Invoking before the host sets them passes whatever
     * values it holds then, and the factory takes them in this order.
     */
    override fun invoke(): StoryPlayerViewModelFactory {
        val viewModelFactory = host.viewModelFactory
        val dataSource = host.dataSource
        val storyViewModel = host.storyViewModel
        val storyId = host.storyId
        val pageId = host.pageId
        val scope = host.scope
        val customData = host.customData
        return StoryPlayerViewModelFactory(
            viewModelFactory,
            dataSource,
            storyViewModel,
            storyId,
            pageId,
            scope,
            customData
        )
    }
}
