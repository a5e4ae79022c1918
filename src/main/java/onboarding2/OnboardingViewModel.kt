/*
 * Runs the onboarding screen's setup when constructed. It records the current user as having seen
 * onboarding, forwards the public screen events to a ScreenEventsCollector for the life of
 * viewModelScope, and clears the player's subtitle URL. If both an active story and page exist, it
 * then logs an instruction-screen-viewed activity. uiState holds an OnboardingState for observers.
 */
package onboarding2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import activity.StoryActivityTracker
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import ui.common.BaseViewModel
import app.flow.shared.SharedEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.page.loading.StorytellerDataSource
import storyteller.player.StorytellerPlayerBase
import providers.PreferenceDelegate
import providers.PreferencesHolder
import scope.ScopeContainer
import app.storyteller6.AppGraph2
import app.story.StoryCategoryFinder

internal class OnboardingViewModel(
  private val storyId: String,
  private val dataSource: StorytellerDataSource,
  private val tracker: ScopeContainer,
  map: HashMap<String, Any?>,
  screenEventsFlow: SharedEvents,
  storytellerPlayer: StorytellerPlayerBase,
  private val prefs: PreferencesHolder
) : BaseViewModel() {
  companion object

  /**
   * Resolved on first use, which only happens from init when a story and page are active; the
   * casts throw ClassCastException if tracker is not an AppGraph2 or the session object is not a
   * StoryActivityTracker.
   */
  private val eventsTracker by
    lazy<StoryActivityTracker> { (tracker as AppGraph2).storySessionProvider.get() as StoryActivityTracker }

  /**
   * Starts with no value, so observers first see null.
   */
  val uiState: MutableLiveData<OnboardingState?> = MutableLiveData()

  // Adds the current user to the users who have already seen the onboarding.
  private fun markSeen(prefsService: PreferencesHolder) {
    // Throws ClassCastException if the holder is not a PreferenceDelegate.
    val prefs = prefsService as PreferenceDelegate
    val currentUser = prefs.getExternalId()
    // Without an external id nothing is written.
    if (currentUser != null) {
        val lastSeenUsers = prefs.getUsersWhoSawOnboarding()
        // Adding an id already in the set leaves it unchanged, so repeat visits store no
        // duplicates.
        val users = lastSeenUsers + currentUser
        val editor = prefs.sharedPrefs.edit()
          // apply updates the in-memory preferences at once and writes to disk in the background.
          editor.putStringSet("StorytellerPrefs.PREFS_KEY_USERS_WHO_SAW_ONBOARDING", users).apply()
    }
  }

  // Reports that the instruction screen was shown for the given story page.
  private fun trackInstructionScreenViewed(
    eventsTracker: StoryActivityTracker,
    story: Story,
    page: Page,
    map: HashMap<String, Any?>
  ) {
    // EMPTY sentinels mean there is nothing to report, so no event is logged.
    if (story == Story.EMPTY || page == Page.EMPTY) {
      return
    }
    val dataModel = dataSource.storiesDataModel
    // One-based positions; a story not in the list (or a page not in its story) yields 0.
    val storyIndex = dataModel.pagerStories.value.indexOf(story) + 1
    val pageIndex = story.pages.indexOf(page) + 1
    // A snapshot list of the data source's categories, used only to pick currentCategory.
    val filterCategories = dataSource.categories.toList()
    val flagEnabled = (prefs as PreferenceDelegate).isClipSubtitleEnabled()
    // Action type, URL and text are all null when the page has no action.
    val actionType = page.action?.type?.value
    val actionUrl = page.action?.url
    val actionText = page.action?.text
    // Read status is always sent as unread; page metadata wins over story metadata when present.
    eventsTracker.log(
      UserActivity(
        type = UserActivity.EventType.STORY_INSTRUCTION_SCREEN_VIEWED,
        storyId = story.id,
        storyIndex = storyIndex,
        storyTitle = story.titles.internal,
        storyDisplayTitle = story.titles.longDisplay,
        storyReadStatus = "unread",
        storyPageCount = story.pageCount,
        captionsEnabled = flagEnabled,
        pageId = page.id,
        pageType = page.type.value,
        pageIndex = pageIndex,
        pageTitle = page.title,
        pageActionType = actionType,
        pageHasAction = page.hasAction,
        pageActionUrl = actionUrl,
        pageActionText = actionText,
        isLive = story.isLive,
        categories = story.categoryNames,
        currentCategory = StoryCategoryFinder.findCategory(story, filterCategories),
        categoryDetails = story.categories,
        metadata = page.metadata ?: story.metadata,
        eyebrow = story.eyebrow,
      )
    )
  }

  /**
   * markSeen runs before the event subscription, so the user counts as having seen onboarding even
   * if setup later fails.
   */
  init {
    markSeen(prefs)
    val onboardingFlow = screenEventsFlow.publicEvents
    val collector = ScreenEventsCollector(this)
    // Collection continues until the view model is cleared and viewModelScope is cancelled.
    onboardingFlow.onEach(collector).launchIn(viewModelScope)
    storytellerPlayer.setSubtitleUrl(null)
    val dm = dataSource.storiesDataModel
    val activeStory = dm.activeStory.value
    val page = dm.activePage.value
    // Both values are nullable; if either is missing, no view event is sent.
    if (activeStory != null && page != null) {
        trackInstructionScreenViewed(eventsTracker, activeStory, page, map)
    }
  }
}
