package app.pager

import com.torsano.ui.pager.StoryPagerActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun collectPagerState(activity: StoryPagerActivity) {
    // Collects only for side effects; never returns while the combined flows stay active.
    combine(
        PlayerCard(activity.viewModel.value.pagerState),
        tx.Y_2(activity.viewModel.value.stories),
        ButtonStyle(activity)
    ).collect()
}
