/*
 * Reports that a clip was resumed, then pushes the RESUMED playback state. Live clips send no
 * analytics. Ad clips log a RESUMED_AD_PAGE activity and its tracking pixels, but only while ad
 * tracking is enabled. All other clips go through the view model's clip analytics manager.
 * Analytics read the view model's current clip, while the closing state update uses the clip given
 * to the constructor.
 */
package app.player4

import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import app.branetra.ClipModel
import app.clip.tabs.PlaybackStateUpdater
import activity.StorytellerClipEventLogger
import app.clips.tv.ClipsTvHelper
import ui.common.TimeUtils

internal class ClipResumedTracker(
    private val viewModel: ClipViewModel,
    private val onResumed: PlaybackStateUpdater,
    private val clip: ClipModel
) : () -> Unit {
    override fun invoke() {
        val currentViewModel = viewModel
        val clipLocal = viewModel.clip
        if (!clipLocal.isLive) {
            val isAd = clipLocal.isAd
            // The source supplies the type and the collection reported in either branch.
            val braneTraSource = currentViewModel.braneTra

            // The else branch passes position, collection, search params, source type, index,
            // viewed flag, audio state and extras to onClipResumed in that positional order.
            if (isAd) {
                val primaryAction = clipLocal.primaryAction
                val adMetaData = clipLocal.standardAdMetaData
                // This seconds value is reported as contentLength after toLong().
                val durationInSeconds = TimeUtils.toSeconds(clipLocal.duration)
                val audioEnabled = currentViewModel.isAudioEnabled()
                val adEventTracker = currentViewModel.clipAdsAnalyticsManager
                // Ad page events are only reported while ad tracking is enabled
                if (Storyteller.isAdTrackingEnabled.get()) {
                    // When searchParams is null, searchTerm, searchSort and searchFilter are all
                    // sent as null.
                    val searchParams = currentViewModel.searchParams
                    // isLive is fixed to false because live clips never reach this branch.
                    // Categories go out both as names and as full objects, and durationViewed
                    // stays null when lastWatchedSecond is null.
                    adEventTracker.logUserActivity(
                        UserActivity(
                            type = UserActivity.EventType.RESUMED_AD_PAGE,
                            isMuted = audioEnabled,
                            displayPosition = clipLocal.position,
                            clipActionType = primaryAction?.type?.name,
                            clipHasAction = primaryAction != null,
                            clipActionText = primaryAction?.text,
                            clipActionUrl = primaryAction?.url,
                            braneTraType = braneTraSource.type.value,
                            clipIndex = currentViewModel.index,
                            pageType = clipLocal.pageType.value,
                            contentLength = durationInSeconds.toLong(),
                            searchTerm = searchParams?.id,
                            searchSort = searchParams?.searchFilter?.sortOrder?.serializedValue,
                            searchFilter = searchParams?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                            isLive = false,
                            adId = clipLocal.id,
                            clipTitle = clipLocal.title,
                            adFormat = adMetaData?.adFormat?.toString(),
                            adResponseIdentifier = adMetaData?.googleAdResponseId,
                            adType = "Between Clips",
                            adStrategy = "Between Clips",
                            durationViewed = clipLocal.lastWatchedSecond?.toFloat(),
                            categories = clipLocal.categories?.map { it.name },
                            collection = braneTraSource.collection,
                            categoryDetails = clipLocal.categories,
                        )
                    )
                    // Pixels follow the logged activity with the same event type, and are skipped
                    // with it when tracking is off.
                    adEventTracker.sendTrackingPixel(UserActivity.EventType.RESUMED_AD_PAGE, clipLocal.trackingPixels)
                }
            } else {
                // Non-ad resumed tracking
                currentViewModel.clipAnalyticsManager.onClipResumed(
                    clipLocal,
                    clipLocal.position,
                    braneTraSource.collection,
                    currentViewModel.searchParams,
                    braneTraSource.type,
                    currentViewModel.index,
                    clipLocal.isViewed,
                    currentViewModel.isAudioEnabled(),
                    currentViewModel.extras
                )
            }
        }
        // Runs for every clip, live, ad or neither, whether or not ad tracking is on.
        onResumed(clip, PlaybackState.RESUMED)
    }
}
