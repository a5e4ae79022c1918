/*
 * Runs as a suspending callback whose behaviour is fixed by which public constructor built it. The
 * fragment form shows or hides the content progress bar from each Boolean it receives. The view
 * model form ignores its argument. It first writes the caption preference to the user preferences,
 * then passes the tracker, the current story and the current page to trackToggle, which reports an
 * enabled or disabled captions event. The private kind, target and enabled fields are shared
 * state, and the casts in invoke depend on each constructor pairing a matching kind and target.
 */
package app.player

import android.view.View

import app.analytics.SearchFilterFormatter
import app.category.CategoryResolver
import app.prefs.UserPreferencesStore
import status.ReadStatus
import app.story.StoryViewModel
import app.tracking.DefaultActivityReporter
import app.tracking.StoryTracker

import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/**
 * kind 0 pairs with a StoryContentFragment target and kind 1 with a StoryViewModel target; enabled
 * is read only by kind 1.
 */
class CaptionToggleCoroutine private constructor(
    private val kind: Int,
    private val target: Any,
    private val enabled: Boolean
) : suspend (Any?) -> Unit {

    /** Shows or hides the content progress bar for each received loading state. */
    constructor(fragment: StoryContentFragment) : this(0, fragment, false)

    /** Stores the caption preference and reports the toggle. */
    constructor(storyViewModel: StoryViewModel, enabled: Boolean) : this(1, storyViewModel, enabled)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws if the emitted value is null or not a Boolean.
                val loading = value as Boolean
                // Throws if the fragment's binding is null when a state arrives.
                val binding = (target as StoryContentFragment).binding!!
                // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
                binding.storytellerContentProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
            else -> {
                val storyViewModel = target as StoryViewModel
                val userPrefs = (storyViewModel.preferences.store as UserPreferencesStore).userPrefs
                val editor = userPrefs.edit()
                editor.putBoolean("CLIP_SUBTITLE_ENABLED", enabled)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
                val current = storyViewModel.current
                val tracker = storyViewModel.tracker
                // For example, enabled = true reports ENABLED_STORY_CAPTIONS with captionsEnabled
                // = true; false reports DISABLED_STORY_CAPTIONS with false.
                if (enabled) {
                    trackToggle(
                        tracker,
                        current.story,
                        current.page.value,
                        UserActivity.EventType.ENABLED_STORY_CAPTIONS,
                        true
                    )
                } else {
                    trackToggle(
                        tracker,
                        current.story,
                        current.page.value,
                        UserActivity.EventType.DISABLED_STORY_CAPTIONS,
                        false
                    )
                }
            }
        }
    }

    private fun trackToggle(
        t: StoryTracker,
        a1: Story,
        value1: Page,
        type: UserActivity.EventType,
        value: Boolean
    ) {
        // Returns without reporting when either the story or the page equals its EMPTY value.
        if (a1 == Story.EMPTY || value1 == Page.EMPTY) {
            return
        }

        val k1 = t.indexer
        val j = k1.storyIndex(a1)
        val i = k1.pageIndex(value1)
        val list = t.feed.categories.toList()
        val y_ = t.searchContext()
        val o3 = t.isMuted
        val l = value1.duration
        val l1 = t.openedReason
        val r1 = t.playbackMode
        val m = k1.isRead(a1)
        val p = t.customData
        // Throws ClassCastException if the tracker holds any other reporter type.
        val b2 = t.activityReporter as DefaultActivityReporter

        // The three search fields are null when searchContext returns null. isLive is always
        // false. metadata takes the page's value and falls back to the story's when that is null.
        b2.report(
            UserActivity(
                type = type,
                storyId = a1.id,
                storyIndex = j,
                storyTitle = a1.titles.internal,
                storyDisplayTitle = a1.titles.longDisplay,
                storyReadStatus = (if (m) ReadStatus.READ else ReadStatus.UNREAD).value,
                storyPageCount = a1.pageCount,
                isMuted = o3,
                captionsEnabled = value,
                pageId = value1.id,
                pageType = value1.type.key,
                pageIndex = i,
                pageTitle = value1.title,
                pageActionType = value1.action?.actionType?.typeName,
                pageHasAction = value1.hasAction,
                pageActionText = value1.action?.text,
                pageActionUrl = DefaultActivityReporter.actionLink(value1.action?.url, value1),
                contentLength = l,
                searchTerm = y_?.query,
                searchSort = y_?.filters?.sortOrder?.serializedValue,
                searchFilter = y_?.filters?.let { SearchFilterFormatter.format(it) },
                storyPlaybackMode = r1.mode,
                openedReason = l1.serializedValue,
                isLive = false,
                categories = a1.categoryNames,
                currentCategory = CategoryResolver.primaryCategory(a1, list),
                categoryDetails = a1.categories,
                metadata = value1.metadata ?: a1.metadata,
                eyebrow = a1.eyebrow
            )
        )
    }
}
