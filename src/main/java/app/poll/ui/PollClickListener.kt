/*
 * Handles clicks for two unrelated cases, chosen by kind. With kind 0, the target must be a
 * PollResultsView and the argument a PollAnswer: it stores the vote in the pager's poll state,
 * marks the answer read, logs a VOTED_POLL activity, records the answer as selected, rebinds the
 * results and disables every answer card. With any other kind, the target must be a
 * ToggleViewHolder and the argument a SwitchInfo: it toggles the setting and disables the clicked
 * view for 500 ms. A wrong pairing of kind, target and argument throws ClassCastException.
 */
package app.poll.ui

import activity.ActivityLogger
import activity.StoryActivityTracker
import android.view.View
import app.clips.tv.ClipsTvHelper
import app.mute.FeatureFlag
import app.polls.PollAnswer
import app.settings.viewholder.ToggleViewHolder
import app.stories.InMemoryUserStatusStore
import app.stories.LinkedSetStore
import app.story.StoryCategoryFinder
import app.ui.components.ButtonItem
import com.torsano.domain.entities.UserActivity
import settings.ui.SettingsListItem

class PollClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val resultsView = target as PollResultsView
                val answer = argument as PollAnswer
                val pageViewModel = resultsView.viewModel
                val pagerViewModel = pageViewModel.storyManager
                val story = pageViewModel.story
                val page = pageViewModel.page
                val answerId = answer.id
                val dataSource = pageViewModel.storyData
                val playbackMode = pageViewModel.session.playbackMode
                // Throws IllegalStateException, with the page id in the message, if no poll state
                // was registered for this page. In that case nothing is logged or shown.
                val pollData = checkNotNull(pagerViewModel.pollStates[page.id]) {
                    "voteOnPoll pollData does not contain pageId=" + page.id
                }
                // compareAndSet from null keeps only the first answer. A later tap leaves the
                // stored id unchanged, but the logging below still runs.
                pollData.answerId.compareAndSet(null, answerId)
                val storyIndex = pagerViewModel.getStoryNumber(story)
                val pageIndex = pagerViewModel.getPageNumber(page)
                val categories = dataSource.categories.toList()
                val searchInput = dataSource.overrideSettings
                // Holds whether STORIES is muted, and is sent as isMuted in the event.
                val storiesEnabled = pagerViewModel.globalMuteStateManager.isMuted(FeatureFlag.STORIES)
                val voteAnalytics = pagerViewModel.votePollUseCase
                (voteAnalytics.voteStatusProvider.statusRepo as InMemoryUserStatusStore).markAnswerRead(answerId)
                val activityLogger: ActivityLogger = voteAnalytics.storyAnalyticsUseCases as StoryActivityTracker
                val actionType = page.action?.type?.value
                val actionText = page.action?.text
                val actionUrl = StoryActivityTracker.actionUrl(page.action?.url, page)
                val category = StoryCategoryFinder.findCategory(story, categories)
                val searchTerm = searchInput?.title
                val sortOrder = searchInput?.filter?.sortOrder?.serializedValue
                val filterSummary = searchInput?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) }
                // Page metadata takes priority. The story's metadata is used only when the page
                // has none.
                val metadata = page.metadata ?: story.metadata
                activityLogger.log(
                    UserActivity(
                        type = UserActivity.EventType.VOTED_POLL,
                        storyId = story.id,
                        storyIndex = storyIndex,
                        storyTitle = story.titles.internal,
                        storyDisplayTitle = story.titles.longDisplay,
                        storyPageCount = story.pageCount,
                        isMuted = storiesEnabled,
                        pageId = page.id,
                        pageType = page.type.value,
                        pageIndex = pageIndex,
                        pageTitle = page.title,
                        pageActionType = actionType,
                        pageHasAction = page.hasAction,
                        pageActionText = actionText,
                        pageActionUrl = actionUrl,
                        searchTerm = searchTerm,
                        searchSort = sortOrder,
                        searchFilter = filterSummary,
                        storyPlaybackMode = playbackMode.mode,
                        pollAnswerId = answerId,
                        categories = story.categoryNames,
                        currentCategory = category,
                        categoryDetails = story.categories,
                        metadata = metadata,
                        eyebrow = story.eyebrow
                    )
                )
                (resultsView.selectedAnswers as LinkedSetStore).keys.add(answerId)
                // answerId is added to selectedAnswers first, so bindAnswers can add this vote to
                // the total when it matches pollSelection.
                resultsView.bindAnswers(answer)
                // Removes click handling from each card and takes the card out of the button group
                // controller, so this view cannot cast another vote.
                for (card in resultsView.viewAccessor.getImages()) {
                    card.setOnClickListener(null)
                    resultsView.listener?.removeItem(ButtonItem(card))
                    card.isClickable = false
                }
            }
            else -> {
                val holder = target as ToggleViewHolder
                val item = argument as SettingsListItem
                // The cast throws if the item is any SettingsListItem other than SwitchInfo.
                holder.itemClick(item as SettingsListItem.SwitchInfo)
                // PollRunnable kind 1 sets isEnabled back to true when the delayed post runs.
                view.isEnabled = false
                // Re-enabled after a short delay to avoid double taps.
                view.postDelayed(PollRunnable(view, 1), 500L)
            }
        }
    }
}
