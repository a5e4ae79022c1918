/*
 * Sends the stored reload config into the holder's page event stream, suspending until the emit
 * returns.
 */
package app.page.loading

internal class FlowCollectCoroutine(
  private val holder: StoryPagerViewModel,
  private val flow: StoryAutoReloadConfig
) {

  suspend operator fun invoke() {
    holder.pageEvents.emit(flow)
  }
}
