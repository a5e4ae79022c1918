package app.clip.tabs

import app.branetra.ClipModel

/**
 * Logs an unfollow of the current clip's first category. The clip argument is ignored; everything
 * comes from the view model's current state.
 */
class CategoryTrackingLambda(
    private val viewModel: ClipTabsViewModel,
) : (ClipModel) -> Unit {
    override fun invoke(clip: ClipModel) {
        val s = viewModel.uiStateFlow.value
        // Without a current clip or a first category there is nothing to report, so no event is
        // logged.
        val current = s.currentClip ?: return
        val category = current.firstClipCategory ?: return
        viewModel.clipAnalyticsManager.onCategoryUnfollowed(
            category = category,
            clip = current,
            isPreload = current.initFlag,
            clipCategoryTitle = viewModel.clipKey.collection,
            currentTab = s.currentTabType,
            exitReason = "Category Screen",
            adPlayer = viewModel.getAdDurationSeconds(),
            braneTraSource = viewModel.categoryModel,
            autoPlay = current.isSelected,
            isMuted = viewModel.computeMuteState(),
            paramsDto = viewModel.extraParams
        )
    }
}
