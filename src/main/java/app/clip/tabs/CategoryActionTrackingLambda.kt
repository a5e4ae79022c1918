/*
 * Handles a tapped category action and then logs the tap to analytics. The action goes to the view
 * model first, so it runs even when logging is skipped. The log reads the view model's current
 * state and builds a category limit from the follow status and the feed model. It then sends the
 * limit's dialog text, link and copy along with the clip's position and tab type.
 */
package app.clip.tabs

import activity.UserActivityEvents
import android.app.Activity
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.clip.analytics.create
import com.torsano.domain.entities.Action

class CategoryActionTrackingLambda(
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        viewModel.handleAction(activity, action)
        // With no current clip, nothing is logged, even though the action has already been
        // handled.
        val current = viewModel.uiStateFlow.value.currentClip ?: return
        val s = viewModel.uiStateFlow.value
        val holder = FollowableCategoriesLimitsHolder.create(
            followCategoryStatusModel = s.followCategoryStatusModel,
            feedModel = s.braneTraModel,
        )
        // If no limit is found, the three dialog values sent below are null.
        val limit = holder.getCategoryLimit(current.firstClipCategory?.type)
        UserActivityEvents.logCategoryLimitActionTapped(
            viewModel.clipAnalyticsManager,
            current,
            current.position,
            viewModel.clipKey.collection,
            viewModel.categoryModel,
            s.currentTabType,
            viewModel.getAdDurationSeconds(),
            current.isSelected,
            viewModel.computeMuteState(),
            limit?.dialogAction?.text,
            limit?.dialogAction?.url,
            limit?.dialogCopy,
            "Category Screen",
            viewModel.extraParams,
        )
    }
}
