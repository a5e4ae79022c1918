/*
 * Adapts a StorytellerNavigator into a one-string function that calls navigateToDestination.
 */
package app.storyteller.screen

class NavigateToDestinationReference(private val receiver: StorytellerNavigator) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.navigateToDestination(p1)
    }
}
