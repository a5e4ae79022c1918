/*
 * Reacts to card events from the view model's action flow. A share event launches a scroll handler
 * coroutine with argument 1. A bottom-sheet event first stores the sheet state and the
 * primary-button flag in uiState. Then, if there is a current clip and the new sheet was opened by
 * a clip action, it logs an opened-sheet activity built from the clip, its primary and secondary
 * actions, the category filter and the sheet model. Other events are ignored.
 */
package app.clip.tabs

import androidx.lifecycle.viewModelScope
import app.action.CardEvent
import activity.StorytellerClipEventLogger
import app.clips.tv.ClipsTvHelper
import app.pager.OpenByStoryteller
import app.player.ClipScrollHandler
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClipEventCollector(private val viewModel: ClipTabsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws on any value that is not a CardEvent, so the flow must carry only card
        // events.
        val event = value as CardEvent
        when (event) {
            is CardEvent.Share -> {
                viewModel.viewModelScope.launch(block = ClipScrollHandler(viewModel, 1))
            }
            is CardEvent.ShowBottomSheet -> {
                viewModel.uiState.update {
                    it.copy(
                        bottomSheetState = event.state,
                        isPrimaryButtonClicked = event.isPrimaryButtonClicked
                    )
                }
                // The state is read back after the update, so the bottom sheet state checked below
                // is the one just stored from the event.
                val uiStateFlow = viewModel.uiStateFlow
                val clip = uiStateFlow.value.currentClip ?: return
                // Only sheets opened from a clip action are reported
                val storyCategory = uiStateFlow.value.bottomSheetState as? OpenByStoryteller ?: return
                val clipIndex = clip.position
                val storyCategoryId = viewModel.clipKey.collection
                val tabType = uiStateFlow.value.currentTabType
                val adDuration = viewModel.getAdDurationSeconds()
                val sheetModel = storyCategory.model
                val token = sheetModel.url
                // The sheet size is logged as the ordinal of the height enum, so reordering that
                // enum changes the logged values.
                val height = sheetModel.sheetHeight.ordinal
                val openedReason = OpenedReason.CLIP_ACTION_BUTTON
                val isMuted = viewModel.computeMuteState()
                // The cast throws unless the analytics manager is a StorytellerClipEventLogger.
                val tracking = viewModel.clipAnalyticsManager as StorytellerClipEventLogger
                val action = clip.primaryAction
                val actionText = action?.text
                val searchState = viewModel.categoryModel
                val searchTerm = searchState?.id
                // searchState may be null, and then the search term, sort and filter are all
                // logged as null.
                val sortOrder = searchState?.filter?.sortOrder?.serializedValue
                val filters = searchState?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) }
                val actions = clip.secondaryActions
                // hasActions is null rather than false when the clip has no secondary action list,
                // and false for an empty list.
                val hasActions = actions?.let { !it.isEmpty() }
                val actionType = action?.type?.value
                val actionUrl = action?.url?.let { StorytellerClipEventLogger.nullIfShared(it, clip) }
                val clipDuration = clip.duration?.toLong()
                // A missing text or url in a secondary action becomes an empty string, so the
                // three lists keep the same length and stay aligned by index.
                val actionTexts = actions?.map { it.text ?: "" }
                val actionUrls = actions?.map { it.url ?: "" }
                val actionTypes = actions?.map { it.type.value }
                tracking.logActivity(
                    UserActivity(
                        type = UserActivity.EventType.OPENED_SHEET,
                        isMuted = isMuted,
                        clipId = clip.id,
                        clipTitle = clip.title,
                        clipIndex = clipIndex,
                        clipActionType = actionType,
                        clipHasAction = action != null,
                        clipActionUrl = actionUrl,
                        clipActionText = actionText,
                        clipHasSecondaryActions = hasActions,
                        clipSecondaryActionsText = actionTexts,
                        clipSecondaryActionUrls = actionUrls,
                        clipSecondaryActionTypes = actionTypes,
                        braneTraType = tabType.value,
                        displayPosition = adDuration,
                        storyId = null,
                        contentLength = clipDuration,
                        itemTitle = clip.title,
                        actionText = actionText,
                        containerTitle = action?.id,
                        searchFrom = null,
                        searchTerm = searchTerm,
                        searchSort = sortOrder,
                        searchFilter = filters,
                        openedReason = openedReason.serializedValue,
                        isLive = clip.isLive,
                        categories = clip.navigableCategories,
                        collection = storyCategoryId,
                        categoryDetails = clip.categories,
                        metadata = clip.metadata,
                        sheetId = token,
                        sheetSize = height,
                        sheetTitle = sheetModel.title
                    )
                )
            }
            else -> {
            }
        }
    }
}
