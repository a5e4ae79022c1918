/*
 * Builds analytics events for video playback and sends them either through the combined strategy
 * or through Firebase alone. A VideoModel can first have its duration converted to seconds, and is
 * then turned into DynamicItemEventParams by the companion extensions. reportVideoEvent turns
 * those params into a map tagged with the OS name and the "video" screen before dispatch.
 */
package app.analytics.video

import app.analytics5.DynamicItemEventParams
import app.analytics5.toMap
import app.analytics5.withLayoutId
import app.analytics5.withScreenName
import app.device.DeviceInfo2
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import video.model.VideoModel

class VideoAnalyticsReporter @Inject constructor(val deviceInfoUtil: DeviceInfo2, val combinedAnalyticsStrategy: CombinedAnalyticsStrategy, val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy) {
    enum class PlaybackAction {
        RESUME, PAUSE, PREVIOUS, NEXT, BACK_NAVIGATION_BUTTON
    }

    enum class LoadPhase {
        PRELOAD, DURING
    }

    /**
     * Current load phase, which starts at PRELOAD.
     */
    var loadPhase: LoadPhase = LoadPhase.PRELOAD

    // Sends the event either through the combined strategy or through Firebase only
    internal fun reportVideoEvent(eventName: String, videoEvent: DynamicItemEventParams?, isCombinedReport: Boolean): Unit? {
        // Returns null and reports nothing when no params are given.
        return videoEvent?.let { event ->
            event.toMap()
                .withLayoutId(deviceInfoUtil.getOsName())
                .withScreenName("video")
                .let { dataMap ->
                    val analyticsEvent = AnalyticsEvent(eventName, dataMap)
                    if (isCombinedReport) {
                        combinedAnalyticsStrategy.onEvent(analyticsEvent)
                    } else {
                        firebaseAnalyticsStrategy.logEvent(analyticsEvent)
                    }
                }
        }
    }

    companion object {
        internal fun VideoModel.toAnalyticsEvent(action: PlaybackAction? = null): DynamicItemEventParams {
            // The action becomes the target in lower case, so BACK_NAVIGATION_BUTTON gives
            // "back_navigation_button", and a missing action leaves target null.
            return DynamicItemEventParams(
                id = id,
                streamId = streamId,
                title = title,
                source = provider,
                publisher = publisher,
                length = length,
                duration = duration.toString(),
                category = category,
                target = action?.toString()?.lowercase(Locale.ROOT),
            )
        }

        fun VideoModel?.withDurationInSeconds(timeInMillis: Long?): VideoModel? {
            // A null model stays null and a null time counts as zero; the conversion truncates, so
            // 90500 ms gives 90 seconds.
            return this?.copy(duration = TimeUnit.MILLISECONDS.toSeconds(timeInMillis ?: 0))
        }
    }
}
