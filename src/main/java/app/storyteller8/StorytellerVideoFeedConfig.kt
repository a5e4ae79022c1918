/*
 * Configures BaseAnalytics for the storyteller video feed with fixed module, screen and event
 * names, and maps any Identifiable item to event params. The strategies, device info and snackbar
 * tracker go straight to the base class. The Firebase strategy is also kept as a private property.
 */
package app.storyteller8

import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.model.Identifiable

class StorytellerVideoFeedConfig(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    privacyPolicySnackbarTracker: PrivacyPolicySnackbarTracker
) : BaseAnalytics<Identifiable>(combinedAnalyticsStrategy, deviceInfoUtil, firebaseAnalyticsStrategy, privacyPolicySnackbarTracker) {

    override val moduleName: String = "all"
    override val screenName: String = "storyteller_video_feed"
    override val firebaseEventName: String = "c_dynamic_item_view"
    override val badgerEventName: String = "c_dynamic_item_click"

    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        // The video feed reports no item attributes, so all params keep their defaults
        return DynamicItemEventParams()
    }
}
