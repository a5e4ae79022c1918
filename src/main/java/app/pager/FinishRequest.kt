package app.pager

import app.action.PendingStoryAction

/**
 * A request of the story pager view model (StoryViewModel2.requestFinish) to finish the pager:
 * the current story, whether the data is refreshed on the way out, the close reason (the
 * ClosedReason's serialized value, or the completion id), the action to run after closing and the
 * callback run once it is finished.
 */
data class FinishRequest(
    val storyId: String,
    val withDataRefresh: Boolean,
    val reason: String?,
    val pendingAction: PendingStoryAction?,
    val onSuccess: () -> Unit,
)
