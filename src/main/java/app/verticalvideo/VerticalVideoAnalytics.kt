/*
 * Adapts the shared analytics base to the vertical video feed by supplying fixed screen, event and
 * module names. All four collaborators are forwarded to the base constructor, and the Firebase
 * strategy is also kept as a private property. Every model maps to the same default event params,
 * so no item-specific fields are ever filled.
 */
package app.verticalvideo

import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.model.Identifiable

class VerticalVideoAnalytics(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    repository: PrivacyPolicySnackbarTracker,
) : BaseAnalytics<Identifiable>(
    combinedAnalyticsStrategy = combinedAnalyticsStrategy,
    deviceInfoUtil = deviceInfoUtil,
    firebaseAnalyticsStrategy = firebaseAnalyticsStrategy,
    repository,
) {
    /**
     * These names are constants, identical for every instance of this class.
     */
    override val screenName: String = "vertical_video_feed"

    override val badgerEventName: String = "c_dynamic_item_click"

    override val firebaseEventName: String = "c_dynamic_item_view"

    override val moduleName: String = "all"

    /**
     * Returns event params with all default values, whatever the model.
     */
    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams =
        DynamicItemEventParams()
}
