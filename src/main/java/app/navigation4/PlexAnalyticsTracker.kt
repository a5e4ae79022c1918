/*
 * Analytics for the plex feed screen on top of BaseAnalytics. It fixes the module, screen and
 * event names, and adds error, retry and modal events that go straight to the Firebase strategy
 * with the screen name attached.
 */
package app.navigation4

import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.model.Identifiable

class PlexAnalyticsTracker(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    repository: PrivacyPolicySnackbarTracker,
) : BaseAnalytics<Identifiable>(combinedAnalyticsStrategy, deviceInfoUtil, firebaseAnalyticsStrategy, repository) {

    /**
     * value is the lowercase string sent as the type parameter of modal interaction events.
     */
    enum class ModalAction(val value: String) {
        OPEN("open"),
        CLOSE("close"),
        CANCEL("cancel")
    }

    override val moduleName: String = "all"
    override val screenName: String = "plex_feed"
    override val firebaseEventName: String = "c_dynamic_item_view"
    override val badgerEventName: String = "c_dynamic_item_click"

    /**
     * Ignores the model and returns DynamicItemEventParams built with its defaults.
     */
    internal override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        return DynamicItemEventParams()
    }

    fun trackError(modalType: String, errorMessage: String?, errorReason: String?) {
        // A null message or reason is left out rather than sent as null; for example
        // trackError("device_selection", "x", null) sends only screen, modal_type and
        // error_message.
        val params = buildMap {
            put("screen", screenName)
            put("modal_type", modalType)
            errorMessage?.let { put("error_message", it) }
            errorReason?.let { put("error_reason", it) }
        }
        val event = AnalyticsEvent("c_error_state", params)
        firebaseAnalyticsStrategy.track(event)
    }

    fun trackRetryClick() {
        val event = AnalyticsEvent("c_retry_click", mapOf("screen" to screenName, "type" to "retry"))
        firebaseAnalyticsStrategy.track(event)
    }

    fun trackModalInteraction(type: ModalAction) {
        val event = AnalyticsEvent("c_modal_interaction", mapOf("screen" to screenName, "type" to type.value))
        firebaseAnalyticsStrategy.track(event)
    }
}
