/*
 * Logs an analytics user activity when a bottom sheet is dismissed or opened by the storyteller.
 * The track method matches the sheet state: a ClosedSheetState with a sheet model logs
 * DISMISSED_SHEET, OpenByStoryteller logs OPENED_SHEET, and every other state logs nothing. Both
 * events are built from the view model's story page state (story and active page) and its
 * analytics tracker (story and page numbers, categories, analytics data, ad pause flag, analytics
 * sink). Either branch returns without logging when the story or the active page is the EMPTY
 * placeholder.
 */
package app.pager

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import activity.StoryActivityTracker
import app.story.StoryCategoryFinder
import app.clips.tv.ClipsTvHelper

class SheetEventTracker(private val viewModel: StoryViewModel) {
  suspend fun track(sheetState: BottomSheetState) {
    // The two branches build nearly the same event and differ only in event type, where the sheet
    // model comes from, and the openedReason field, so a field added to one event usually belongs
    // in the other too.
    when (sheetState) {
      is ClosedSheetState -> {
        // A closed state whose storytellerSheetModel is null is not logged; that model supplies
        // the sheet id, size and title below.
        val closedSheetModel = sheetState.storytellerSheetModel ?: return
        val pageData = viewModel.storyPageState
        val tracker = viewModel.analyticsTracker
        val storyModel = pageData.story
        // The active page is read when track runs, so the event reports whichever page is current
        // at that moment.
        val page = pageData.activePage.value

        // Placeholders are compared by equality; either one means there is no real story or page
        // to report, so the event is dropped.
        if (storyModel == Story.EMPTY || page == Page.EMPTY) return

        // Story and page numbers come from the tracker's story state and are sent as storyIndex
        // and pageIndex.
        val storyNumber = tracker.storyState.getStoryNumber(storyModel)
        val pageNumber = tracker.storyState.getPageNumber(page)
        // The category list is copied so StoryCategoryFinder can pick the story's current category
        // from it.
        val storiesFiltered = tracker.dataSource.categories.toList()
        val categoryModel = tracker.analyticsData
        // The sheet size is logged as the enum ordinal, so the first sheetHeight constant logs 0
        // and reordering that enum changes logged values.
        val sheetHeight = closedSheetModel.sheetHeight.ordinal
        // The logged isMuted flag is taken from the tracker's isAdPaused value.
        val isMuted = tracker.isAdPaused
        val analytics = tracker.analytics

        // Page metadata is preferred and the story's metadata is the fallback; the action URL
        // passes through StoryActivityTracker.withoutShareAction before logging.
        analytics.logUserActivity(
          UserActivity(
            type = UserActivity.EventType.DISMISSED_SHEET,
            storyId = storyModel.id,
            storyIndex = storyNumber,
            storyTitle = storyModel.titles.internal,
            storyPageCount = storyModel.pageCount,
            isMuted = isMuted,
            pageId = page.id,
            pageActionText = page.action?.text,
            actionText = page.action?.text,
            pageActionUrl = StoryActivityTracker.withoutShareAction(page.action?.url, page),
            pageHasAction = page.hasAction,
            pageType = page.type.value,
            pageIndex = pageNumber,
            pageTitle = page.title,
            contentLength = page.duration.toLong(),
            pageActionType = page.action?.type?.value,
            searchFilter = categoryModel?.filter?.let(ClipsTvHelper::buildAnalyticsQuery),
            itemTitle = storyModel.titles.internal,
            categoryName = categoryModel?.categoryName,
            searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
            isLive = storyModel.isLive,
            categories = storyModel.categoryNames,
            currentCategory = StoryCategoryFinder.findCategory(storyModel, storiesFiltered),
            categoryDetails = storyModel.categories,
            metadata = page.metadata ?: storyModel.metadata,
            sheetId = closedSheetModel.id,
            sheetSize = sheetHeight,
            sheetTitle = closedSheetModel.title,
            eyebrow = storyModel.eyebrow
          )
        )
      }

      is OpenByStoryteller -> {
        val pageData = viewModel.storyPageState
        val tracker = viewModel.analyticsTracker
        val storyModel = pageData.story
        val page = pageData.activePage.value
        // This state's model is read without a null check, unlike the closed branch's model.
        val delegate = sheetState.model

        if (storyModel == Story.EMPTY || page == Page.EMPTY) return

        val storyNumber = tracker.storyState.getStoryNumber(storyModel)
        val pageNumber = tracker.storyState.getPageNumber(page)
        val storiesFiltered = tracker.dataSource.categories.toList()
        val categoryModel = tracker.analyticsData
        val sheetHeight = delegate.sheetHeight.ordinal
        // Every storyteller-opened sheet reports PAGE_ACTION_BUTTON, sent as its serializedValue;
        // only this event sets openedReason.
        val openedReason = OpenedReason.PAGE_ACTION_BUTTON
        val isMuted = tracker.isAdPaused
        val analytics = tracker.analytics

        analytics.logUserActivity(
          UserActivity(
            type = UserActivity.EventType.OPENED_SHEET,
            storyId = storyModel.id,
            storyIndex = storyNumber,
            storyTitle = storyModel.titles.internal,
            storyPageCount = storyModel.pageCount,
            isMuted = isMuted,
            pageId = page.id,
            pageActionText = page.action?.text,
            actionText = page.action?.text,
            pageActionUrl = StoryActivityTracker.withoutShareAction(page.action?.url, page),
            pageHasAction = page.hasAction,
            pageType = page.type.value,
            pageIndex = pageNumber,
            pageTitle = page.title,
            contentLength = page.duration.toLong(),
            pageActionType = page.action?.type?.value,
            searchFilter = categoryModel?.filter?.let(ClipsTvHelper::buildAnalyticsQuery),
            itemTitle = storyModel.titles.internal,
            categoryName = categoryModel?.categoryName,
            searchSort = categoryModel?.filter?.sortOrder?.serializedValue,
            isLive = storyModel.isLive,
            openedReason = openedReason.serializedValue,
            categories = storyModel.categoryNames,
            currentCategory = StoryCategoryFinder.findCategory(storyModel, storiesFiltered),
            categoryDetails = storyModel.categories,
            metadata = page.metadata ?: storyModel.metadata,
            sheetId = delegate.id,
            sheetSize = sheetHeight,
            sheetTitle = delegate.title,
            eyebrow = storyModel.eyebrow
          )
        )
      }

      else -> {}
    }
  }
}
