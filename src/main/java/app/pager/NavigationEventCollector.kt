/*
 * Collects pager navigation events, handing each to the fragment's handler in arrival order.
 */
package app.pager

class NavigationEventCollector(private val fragment:StoryFragment) {
    suspend operator fun invoke() {
        fragment.storyPagerViewModel.navigationEvent.events.collect { event ->
            fragment.handleNavigationEvent(event)
        }
    }
}
