/*
 * Adapts StorytellerScreenCallbacks into a one-string function that passes its argument to accept.
 */
package app.storyteller.screen

class RetryMessageReference(private val receiver: StorytellerScreenCallbacks) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.accept(p1)
    }
}
