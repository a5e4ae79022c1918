/*
 * Configures BaseAnalytics for the video feed. It passes the four analytics dependencies up and
 * supplies the event names, the module and screen names, and the mapping from feed items to event
 * parameters. Header and video item models are mapped field for field in the same way, and any
 * other Identifiable yields empty parameters.
 */
package app.watch.viewmodel

import android.net.Uri
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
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
) : BaseAnalytics<Identifiable>(
    combinedAnalyticsStrategy,
    deviceInfoUtil,
    firebaseAnalyticsStrategy,
    repository
) {

    private val feedCategory = "all"
    private val viewEventName = "c_video_view"
    private val clickEventName = "c_video_click"

    /**
     * The click event name fills the badger event slot, while the view event name fills the
     * Firebase slot below.
     */
    override val badgerEventName = clickEventName

    override val firebaseEventName = viewEventName

    override val moduleName = feedCategory

    override val screenName = "video_feed"

    /**
     * The index is turned into a string only when it is present, so a null index stays null. The
     * video URL goes through Uri.parse, which builds a Uri without validating it.
     */
    internal override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        if (model is WatchHeaderItemModel) {
            return DynamicItemEventParams(
                id = model.id,
                index = model.index?.toString(),
                title = model.title,
                source = model.provider,
                publisher = model.publisher,
                itemUri = Uri.parse(model.videoUrl),
                category = model.categoryName,
                duration = model.durationTime,
            )
        }

        // This uses the same mapping as the header case. The two model types share these field
        // names but are checked separately.
        if (model is WatchVideoItemModel) {
            return DynamicItemEventParams(
                id = model.id,
                index = model.index?.toString(),
                title = model.title,
                source = model.provider,
                publisher = model.publisher,
                itemUri = Uri.parse(model.videoUrl),
                category = model.categoryName,
                duration = model.durationTime,
            )
        }

        // Other model types produce empty parameters.
        return DynamicItemEventParams()
    }
}
