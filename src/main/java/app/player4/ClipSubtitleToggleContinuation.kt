/*
 * Toggles clip subtitles. It flips the current subtitle flag, saves it to user preferences, hands
 * it to the view model, and logs an enabled or disabled captions event. The event is built from
 * the clip, its primary and secondary actions, and any search context. The new value is read once
 * before any writes, so the stored setting, the view-model call and the event type all use the
 * same value.
 */
package app.player4

import activity.StorytellerClipEventLogger
import androidx.core.content.edit
import app.clips.tv.ClipsTvHelper
import com.torsano.domain.entities.UserActivity
import providers.PreferenceDelegate

internal class ClipSubtitleToggleContinuation(
    private val viewModel: ClipViewModel
) {
    public suspend operator fun invoke() {
        // Negates the flag as it stands before the toggle, so repeated calls alternate between on
        // and off.
        val newEnabled = !viewModel.uiState.value.actions.areSubtitlesOn

        val clipEvents = viewModel.clipEvents
        // The cast requires the preferences object to be a PreferenceDelegate; any other type
        // throws ClassCastException here.
        val prefs = (clipEvents.preferences as PreferenceDelegate).userPrefs
        // The androidx edit extension applies the change asynchronously by default instead of
        // committing it synchronously.
        prefs.edit {
            putBoolean("CLIP_SUBTITLE_ENABLED", newEnabled)
        }

        // The setting is already written when the view model acts on newEnabled.
        viewModel.setEnabledAndFetch(newEnabled)

        val clip = viewModel.clip
        val braneTra = viewModel.braneTra
        val searchParams = viewModel.searchParams
        val index = viewModel.index
        val analytics = viewModel.clipAnalyticsManager
        val itemId = clip.position
        val source = braneTra.collection
        val seen = clip.isSelected
        val clipPlaying = viewModel.isAudioEnabled()
        val braneTraType = braneTra.type
        // Example: areSubtitlesOn false gives newEnabled true, so the event type is
        // ENABLED_CLIP_CAPTIONS.
        val eventType = if (newEnabled) {
            UserActivity.EventType.ENABLED_CLIP_CAPTIONS
        } else {
            UserActivity.EventType.DISABLED_CLIP_CAPTIONS
        }
        // With no searchParams, all three search fields are null, and searchParams3 is built only
        // when a filter exists.
        val searchInput = searchParams?.id
        val categorySortBy = searchParams?.filter?.sortOrder?.serializedValue
        val searchParams2 = searchParams?.filter
        val searchParams3 = searchParams2?.let { params ->
            ClipsTvHelper.buildAnalyticsQuery(params)
        }
        val primaryAction = clip.primaryAction
        val isActionPresent = primaryAction != null
        val actionsList = clip.secondaryActions
        val isActionsPresent = actionsList.isNotEmpty()
        val actionType = primaryAction?.type
        val actionTypeEnum = actionType?.value
        val actionButtonTitle = primaryAction?.title
        val actionDeeplink = primaryAction?.url
        // The deeplink goes through nullIfShared only when it is present, and the event records
        // that function's result.
        val actionDeeplinkProcessed = actionDeeplink?.let { link ->
            StorytellerClipEventLogger.nullIfShared(link, clip)
        }
        val actionPayload = primaryAction?.id
        val duration = clip.duration
        // A null duration stays null instead of becoming zero.
        val duration2 = duration?.toLong()
        val choices = actionsList.size
        // The three secondary-action lists run in parallel, with one entry per action in order.
        // Missing titles and URLs become empty strings, so titles A and null give [A, ""].
        val choicesMap = ArrayList<String>(choices)
        for (item in actionsList) {
            val label = item.title
            choicesMap.add(label ?: "")
        }
        val choicesDeeplinks = actionsList.size
        val choicesDeeplinksMap = ArrayList<String>(choicesDeeplinks)
        for (item in actionsList) {
            val deeplink = item.url
            choicesDeeplinksMap.add(deeplink ?: "")
        }
        val choicesTypes = actionsList.size
        val choicesTypesMap = ArrayList<String>(choicesTypes)
        for (item in actionsList) {
            // Types have no null fallback, so each entry is the type's value as given.
            val type = item.type.value
            choicesTypesMap.add(type)
        }
        val activity = UserActivity(
            type = eventType,
            isMuted = clipPlaying,
            clipId = clip.id,
            clipTitle = clip.title,
            clipIndex = itemId,
            clipActionType = actionTypeEnum,
            clipHasAction = isActionPresent,
            clipActionUrl = actionDeeplinkProcessed,
            clipActionText = actionButtonTitle,
            clipHasSecondaryActions = isActionsPresent,
            clipSecondaryActionsText = choicesMap,
            clipSecondaryActionUrls = choicesDeeplinksMap,
            clipSecondaryActionTypes = choicesTypesMap,
            braneTraType = braneTraType.value,
            displayPosition = index,
            captionsEnabled = seen,
            contentLength = duration2,
            containerTitle = actionPayload,
            searchTerm = searchInput,
            searchSort = categorySortBy,
            searchFilter = searchParams3,
            isLive = clip.isLive,
            categories = clip.navigableCategories,
            collection = source,
            categoryDetails = clip.categories,
            metadata = clip.metadata,
            eyebrow = clip.eyebrow
        )

        // Logging comes last, after the preference write and the view-model update.
        analytics.logUserActivity(activity)
    }
}
