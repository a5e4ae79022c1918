/*
 * Builds settings-screen analytics events and sends them to the injected sink, prefixing every
 * screen name with "settings:". Close events reuse the click event and are built through the
 * shared parameter helper.
 */
package settings.analytics

import app.analytics5.ComponentType
import analytics.AnalyticsEvent
import app.analytics9.FirebaseAnalyticsStrategy

/**
 * Tracks analytics events for the settings screen.
 */
open class SettingsAnalytics(
    val eventSink: FirebaseAnalyticsStrategy
) {

    fun trackSettingsView(screen: String, showPendingAlert: Boolean) {
        // When no pending alert is shown, layout_type holds null.toString(), which is the text
        // "null" rather than a missing value.
        eventSink.track(
            AnalyticsEvent(
                name = "c_settings_view",
                params = mapOf(
                    "screen" to "settings:$screen",
                    "layout_type" to if (showPendingAlert) "update pending" else null.toString()
                )
            )
        )
    }

    /**
     * A close is logged as a click whose title is the enum name, such as BACK, and whose type is
     * ComponentType.BUTTON.
     */
    fun trackSettingsClose(screen: String, closeType: CloseType) {
        trackSettingsClick(
            buildScreenParams(
                screen,
                closeType.name,
                ComponentType.BUTTON
            )
        )
    }

    fun trackSettingsClick(params: Map<String, String>) {
        eventSink.track(
            AnalyticsEvent(
                name = "c_settings_click",
                params = params
            )
        )
    }

    fun trackSettingsChange(screen: String, toggleTitle: String?, isChecked: Boolean) {
        val params = mutableMapOf(
            "screen" to "settings:$screen",
            "status" to isChecked.toString()
        )
        // The title key is left out entirely when toggleTitle is null.
        if (toggleTitle != null) {
            params["title"] = toggleTitle
        }
        eventSink.track(
            AnalyticsEvent(
                name = "c_settings_change",
                params = params
            )
        )
    }

    enum class CloseType {
        BACK, CLOSE
    }

    companion object {
        /**
         * The component type is sent as its lowercased enum name, so BUTTON becomes button.
         */
        @JvmStatic
        fun buildScreenParams(
            screen: String,
            title: String,
            type: ComponentType
        ): Map<String, String> = mapOf(
            "screen" to "settings:$screen",
            "type" to type.name.lowercase(),
            "title" to title
        )
    }
}
