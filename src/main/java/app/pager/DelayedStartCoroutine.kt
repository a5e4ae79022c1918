/*
 * Suspends while feeding the fragment's page events into a PageCollector, until collection ends or
 * is cancelled.
 */
package app.pager

internal class DelayedStartCoroutine(private val fragment: StoryFragment) {
    suspend operator fun invoke() {
        fragment.pageEvents.collect(PageCollector(fragment))
    }
}
