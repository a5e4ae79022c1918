package app.pager

import com.torsano.domain.entities.stories.Story
import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Combines the view model's visibility flow with its non-null stories flow and hands each latest
 * pair to a PageListPoster; nothing reaches it until both flows have emitted, and the call
 * suspends until the combined flow completes or the coroutine is cancelled.
 */
internal suspend fun collectPagerState(activity: StoryPagerActivity) {
    combine(
        activity.viewModel.value.isVisible,
        activity.viewModel.value.stories.filterNotNull(),
        PageListPoster(activity, null) as suspend (Boolean, List<Story>) -> Any
    ).collect()
}
