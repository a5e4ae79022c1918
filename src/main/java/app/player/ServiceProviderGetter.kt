/*
 * Returns the current story view state value from the holder's config graph.
 */
package app.player

import app.storyteller6.AppGraph2

class ServiceProviderGetter(
    private val owner: StoryPageStateHolder
) : Function0<Any?> {

    override fun invoke(): Any? {
        val appGraph = owner.config
        return (appGraph as AppGraph2).storyViewStateProvider.get()
    }
}
