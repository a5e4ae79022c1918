/*
 * Handles a dismissed bottom sheet in three steps. It tears down the pooled WebView page for the
 * sheet's url, records the sheet in uiState as a ClosedSheetState, then logs a DISMISSED_SHEET
 * UserActivity through the clip event logger. The event combines the current clip, its primary and
 * secondary actions, the view model's category filter, tab type, ad duration and mute state, and
 * the closed sheet's title, height and id. The sheet model for the event is read back from
 * uiStateFlow rather than taken from the argument.
 */
package app.clip.tabs

import activity.StorytellerClipEventLogger
import app.clips.tv.ClipsTvHelper
import app.clips.tv.LoadingState
import app.pager.ClosedSheetState
import bottomsheet.BottomSheetModel
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update

class SheetDismissTracker(
    private val receiver: ClipTabsViewModel,
) : (BottomSheetModel?) -> Unit {
    override fun invoke(model: BottomSheetModel?) {
        // Destroy the WebView of the dismissed sheet and reset its page state
        if (model != null) {
            // A null model, a model without a url, or a url with no pooled page skips teardown.
            model.url?.let { url ->
                val container = receiver.webViewPool.pages[url]
                if (container != null) {
                    // The page entry stays in the pool; only its WebView, coroutine scope and page
                    // state are cleared.
                    container.webView?.destroy()
                    container.webView = null
                    container.scope.cancel()
                    container.pageState.value = LoadingState("")
                }
            }
        }
        receiver.uiState.update { it.copy(bottomSheetState = ClosedSheetState(model)) }
        // Logging stops silently when there is no current clip, when the stored sheet state is not
        // closed, or when it holds no model.
        val clip = receiver.uiStateFlow.value.currentClip ?: return
        val sheetState = receiver.uiStateFlow.value.bottomSheetState as? ClosedSheetState ?: return
        val sheetModel = sheetState.storytellerSheetModel ?: return
        val clipIndex = clip.position
        val clipKey = receiver.clipKey.collection
        val clipSource = receiver.uiStateFlow.value.currentTabType
        // The ad duration in seconds is sent in the displayPosition field.
        val adDuration = receiver.getAdDurationSeconds()
        // The sheet's height as its kind's position (as the opened-sheet event reports it).
        val sheetHeight = sheetModel.sheetHeight.ordinal
        val isPlayingVideo = receiver.computeMuteState()
        // The analytics manager must be a StorytellerClipEventLogger, or this cast throws
        // ClassCastException.
        val logger = receiver.clipAnalyticsManager as StorytellerClipEventLogger
        val action = clip.primaryAction
        val actionTitle = action?.title
        val hasAction = action != null
        val secondaryActions = clip.secondaryActions
        // Null when the clip has no secondary action list, false when that list is empty.
        val hasSecondaryActions = secondaryActions?.isNotEmpty()
        val actionText = action?.title
        val actionUrl = action?.url?.let { StorytellerClipEventLogger.nullIfShared(it, clip) }
        val actionType = action?.type?.value
        val duration = clip.duration?.toLong()
        // Without a category model, the search term, sort order and filter query are all null.
        val searchFilter = receiver.categoryModel
        val searchTerm = searchFilter?.id
        val sortOrder = searchFilter?.filter?.sortOrder?.serializedValue
        val searchOptions = searchFilter?.filter?.let { options ->
            ClipsTvHelper.buildAnalyticsQuery(
                options
            )
        }
        val isFeatured = clip.isLive
        // Missing titles and urls are replaced rather than dropped, so these three lists keep one
        // entry per secondary action, in the same order.
        val secondaryActionTitles = secondaryActions?.map { it.title ?: "" }
        val secondaryActionUrls = secondaryActions?.map { it.url ?: "" }
        val secondaryActionTypes = secondaryActions?.map { it.type.value }
        // The primary action's id is sent as containerTitle, and its title is sent as both
        // clipActionText and actionText.
        val actionId = action?.id
        logger.log(
            UserActivity(
                type = UserActivity.EventType.DISMISSED_SHEET,
                isMuted = isPlayingVideo,
                clipId = clip.id,
                clipTitle = clip.title,
                clipIndex = clipIndex,
                clipActionType = actionType,
                clipHasAction = hasAction,
                clipActionUrl = actionUrl,
                clipActionText = actionText,
                clipHasSecondaryActions = hasSecondaryActions,
                clipSecondaryActionsText = secondaryActionTitles,
                clipSecondaryActionUrls = secondaryActionUrls,
                clipSecondaryActionTypes = secondaryActionTypes,
                braneTraType = clipSource.value,
                displayPosition = adDuration,
                contentLength = duration,
                itemTitle = clip.title,
                actionText = actionTitle,
                containerTitle = actionId,
                searchTerm = searchTerm,
                searchSort = sortOrder,
                searchFilter = searchOptions,
                isLive = isFeatured,
                categories = clip.navigableCategories,
                collection = clipKey,
                categoryDetails = clip.categories,
                metadata = clip.metadata,
                sheetTitle = sheetModel.title,
                sheetSize = sheetHeight,
                sheetId = sheetModel.id,
            )
        )
    }
}
