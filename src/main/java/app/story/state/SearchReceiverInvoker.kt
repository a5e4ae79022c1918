package app.story.state

internal class SearchReceiverInvoker(private val receiver: BraneTraRepository) : (Any?) -> Boolean {
    /**
     * Throws ClassCastException when the argument is not a String, including null.
     */
    override fun invoke(clipIdentifier: Any?): Boolean = receiver.containsViewedClips(clipIdentifier as String)
}
