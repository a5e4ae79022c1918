/*
 * Adapts StorytellerScreenCallbacks into a two-string function that passes both strings to
 * onRetryClicked.
 */
package app.storyteller.screen

class RetryClickReference(private val receiver: StorytellerScreenCallbacks) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        receiver.onRetryClicked(p1, p2)
    }
}
