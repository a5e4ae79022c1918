/*
 * Feeds the session tracker's action flow into a StoryPagerEventCollector, suspending while
 * collecting.
 */
package app.pager

class StoryCollectCoroutine(private val viewModel: StoryViewModel) {
  suspend fun collect() {
    viewModel.sessionTracker.actionFlow.collect(StoryPagerEventCollector(viewModel))
  }
}
