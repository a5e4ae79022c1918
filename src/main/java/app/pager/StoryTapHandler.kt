/*
 * On tap, reloads when the countdown bar state shows progress; otherwise opens the page catalog
 * with reason TAP.
 */
package app.pager

import com.torsano.domain.entities.OpenedReason

class StoryTapHandler(private val fragment: StoryFragment) : () -> Unit {
  override operator fun invoke() {
    val domain = fragment.storyPagerViewModel
    if ((domain.dialogStateFlow.value as CountdownBarState).shouldShowProgress) domain.reload() else domain.pageCatalog.open(
      OpenedReason.TAP
    )
  }
}
