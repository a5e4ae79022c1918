package app.player4

import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import app.branetra.ClipModel
import app.clip.tabs.PlaybackStateUpdater
import activity.AdEventTracker
import activity.StorytellerClipEventLogger
import app.clips.tv.ClipsTvHelper
import ui.common.TimeUtils

/**
 * Click action that reports a clip resume to analytics, then marks the clip RESUMED.
 */
internal class ClipResumedTracker(
    private val viewModel: ClipViewModel,
    private val onResumed: PlaybackStateUpdater,
    private val clip: ClipModel
) : () -> Unit {
    override fun invoke() {
        val currentViewModel = viewModel
        val clipLocal = viewModel.clip
        // Live clips send no resume analytics but still reach the onResumed call at the end.
        if (!clipLocal.isLive) {
            val isAd = clipLocal.isAd
            val braneTraSource = currentViewModel.braneTra

            if (isAd) {
                val primaryAction = clipLocal.primaryAction
                val adMetaData = clipLocal.standardAdMetaData
                // The clip duration is converted to whole seconds for the event payload.
                val durationInSeconds = TimeUtils.toSeconds(clipLocal.duration)
                val audioEnabled = currentViewModel.isAudioEnabled()
                val adEventTracker = currentViewModel.clipAdsAnalyticsManager as AdEventTracker
                // Ad page events are only reported while ad tracking is enabled
                if (Storyteller.isAdTrackingEnabled.get()) {
                    val searchParams = currentViewModel.searchParams
                    adEventTracker.sendActivity(
                        UserActivity(
                            event = UserActivity.EventType.RESUMED_AD_PAGE,
                            audioMuted = audioEnabled,
                            lastErrorDate = clipLocal.lastError,
                            placement = clipLocal.initFlag,
                            ctaButtonTitle = primaryAction?.type?.name,
                            adHasLink = primaryAction != null,
                            ctaButtonIcon = primaryAction?.text,
                            ctaActionUrlString = primaryAction?.url,
                            braneTraType = braneTraSource.type.value,
                            clipIndex = currentViewModel.index,
                            pageType = clipLocal.pageType.value,
                            durationInSeconds = durationInSeconds,
                            searchMode = searchParams?.searchTerm,
                            sortOrder = searchParams?.filters?.sortOrder?.getSerializedValue(),
                            query = searchParams?.filters?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                            promotedCollection = false,
                            collectionUsid = clipLocal.id,
                            collectionTitle = clipLocal.title,
                            collectionPageType = "clips",
                            adChoices = adMetaData?.adFormat?.value,
                            adGid = adMetaData?.googleAdResponseId,
                            adTitle = "Between Clips",
                            adDescription = "Between Clips",
                            watchedDuration = clipLocal.lastWatchedSecond,
                            categoryNames = clipLocal.categories?.map { it.name },
                            collectionName = braneTraSource.collection,
                            storytellerCategories = clipLocal.categories,
                            eventProperties = currentViewModel.extras,
                        )
                    )
                    // The tracking pixels go out after the activity event, under the same ad
                    // tracking check, so neither is sent while tracking is off.
                    adEventTracker.sendTrackingPixel(UserActivity.EventType.RESUMED_AD_PAGE, clipLocal.trackingPixels)
                }
            } else {
                // Non-ad resumed tracking
                (currentViewModel.clipEvents as StorytellerClipEventLogger).onClipResumed(
                    clip = clipLocal,
                    placement = clipLocal.initFlag,
                    collectionName = braneTraSource.collection,
                    searchParams = currentViewModel.searchParams,
                    braneTraType = braneTraSource.type,
                    index = currentViewModel.index,
                    viewed = clipLocal.isViewed,
                    audioMuted = currentViewModel.isAudioEnabled(),
                    extras = currentViewModel.extras
                )
            }
        }
        // This runs for every clip, whether live, ad or not, and whatever the tracking setting.
        onResumed(clip, PlaybackState.RESUMED)
    }
}
