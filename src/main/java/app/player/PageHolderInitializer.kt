package app.player

import app.storyteller6.AppGraph2

/**
 * Builds StoryPageStateHolder.pageHolder: the page's page-view sink (activity.EventSink) from the
 * scope graph, as ServiceProviderGetter does for the ad tracker. Only kind 0 is built.
 */
class PageHolderInitializer(
    private val owner: StoryPageStateHolder,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // If the scope is not an AppGraph2, the cast throws.
        return (owner.config as AppGraph2).pageEventSinkProvider.get()
    }
}
