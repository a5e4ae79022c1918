package app.watch.viewmodel

import android.net.Uri
import app.analytics.strategy.CombinedAnalyticsStrategy
import app.analytics.strategy.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.model.Identifiable
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel

class VideoFeedAnalytics(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    repository: PrivacyPolicySnackbarTracker
) : BaseAnalytics(
    combinedAnalyticsStrategy,
    deviceInfoUtil,
    firebaseAnalyticsStrategy,
    repository
) {

    /**
     * Reported as the module name for every event.
     */
    private val feedCategory = "all"
    private val screenName = "video_feed"
    private val viewEventName = "c_video_view"
    private val clickEventName = "c_video_click"

    /**
     * Combined analytics reports the click event name, while Firebase reports the view event name.
     */
    override fun getCombinedEventName() = clickEventName

    override fun getFirebaseEventName() = viewEventName

    override fun getModuleName() = feedCategory

    override fun getScreenName() = screenName

    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams? {
        // The header and video branches build the same parameters from the same fields.
        if (model is WatchHeaderItemModel) {
            return DynamicItemEventParams(
                itemId = model.itemId,
                index = model.index?.toString(),
                itemName = model.title,
                contentGroup2 = model.provider,
                contentGroup3 = model.publisher,
                contentGroup4 = Uri.parse(model.videoUrl),
                contentSource = model.categoryName,
                interactionTypeMs = model.durationTime,
            )
        }

        if (model is WatchVideoItemModel) {
            return DynamicItemEventParams(
                itemId = model.itemId,
                index = model.index?.toString(),
                itemName = model.title,
                contentGroup2 = model.provider,
                contentGroup3 = model.publisher,
                contentGroup4 = Uri.parse(model.videoUrl),
                contentSource = model.categoryName,
                interactionTypeMs = model.durationTime,
            )
        }

        // Other model types produce empty parameters instead of null, even though null is allowed.
        return DynamicItemEventParams()
    }
}
