/*
 * Forwards each collected pair directly to the owning tracker's onPagesChanged handler.
 */
package activity

internal class EventCollector(
    private val owner: StoryAnalyticsTracker,
) {

    suspend fun collect(value: Pair<*, *>) {
        owner.onPagesChanged(value)
    }
}
