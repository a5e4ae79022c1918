/*
 * Function form of the repository's viewed-clip lookup, casting its argument to String first.
 */
package app.story.state

internal class LookupReceiverInvoker(private val receiver: BraneTraRepository) : (Any?) -> Boolean {
    override fun invoke(clipIdentifier: Any?): Boolean = receiver.containsViewedClips(clipIdentifier as String)
}
