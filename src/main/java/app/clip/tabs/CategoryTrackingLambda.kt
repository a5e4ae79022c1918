/*
 * Reports that the current clip's first category was unfollowed. It passes the clip, its position,
 * the tab type and the view model's context to the analytics manager.
 */
package app.clip.tabs

import activity.StorytellerClipEventLogger
import app.branetra.ClipModel

class CategoryTrackingLambda(
    private val viewModel: ClipTabsViewModel,
) : (ClipModel) -> Unit {
    override fun invoke(clip: ClipModel) {
        val s = viewModel.uiStateFlow.value
        val current = s.currentClip ?: return
        // Nothing is reported when there is no current clip or when that clip has no category.
        val category = current.firstClipCategory ?: return
        (viewModel.clipAnalyticsManager as StorytellerClipEventLogger).onCategoryUnfollowed(
            clipCategory = category,
            clip = current,
            index = current.position,
            sessionId = viewModel.clipKey.collection,
            braneTraType = s.currentTabType,
            categoryId = "Category Screen",
            clipStackPosition = viewModel.getAdDurationSeconds(),
            category = viewModel.categoryModel,
            isAutoBase = current.isSelected,
            isOffline = viewModel.computeMuteState(),
            metadata = viewModel.extraParams
        )
    }
}
