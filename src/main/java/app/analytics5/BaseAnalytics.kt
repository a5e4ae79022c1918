/*
 * Builds screen-level analytics events and sends them through three sinks. Most track methods log
 * straight to the Firebase strategy, while feed refresh and the companion's sendItemEvent go to
 * the combined strategy, and story events go to the privacy-policy snackbar tracker. Subclasses
 * fix the screen, module and two event names, and they turn an item of type T into
 * DynamicItemEventParams. The companion helpers convert those params to a map, set the screen as
 * "screen:module" and layer optional fields on top. The screen value differs by method:
 * "screen:module", the plain screen name, or "screen:all".
 */
package app.analytics5

import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.toMap
import app.analytics5.withLayoutId
import app.analytics5.withScreenName
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2 as DeviceInfo
import app.feed.model.Identifiable
import direction.ScrollDirection
import direction.toDirectionString
import kotlin.math.abs

// Shared screen analytics; subclasses supply the screen, module and event names
// and how an item is turned into event parameters.
abstract class BaseAnalytics<T>(
    private val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    private val deviceInfoUtil: DeviceInfo,
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    private val repository: PrivacyPolicySnackbarTracker
) {

    protected abstract val screenName: String
    protected abstract val moduleName: String
    /**
     * sendItemEvent sends this name through the combined strategy, while firebaseEventName is the
     * name sendFirebaseItemEvent logs.
     */
    protected abstract val badgerEventName: String
    protected abstract val firebaseEventName: String

    /**
     * Both companion helpers call this before any extra keys are put, so a same-named optional key
     * written by them replaces the item's value.
     */
    internal abstract fun toAnalyticsItem(item: T): DynamicItemEventParams

    fun trackSettingsClick() {
        val params = mapOf(
            "screen" to "$screenName:$moduleName",
            "title" to "settings",
            "type" to "icon",
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_settings_click", params))
    }

    /**
     * Unlike its neighbours, this goes through the combined strategy rather than Firebase, and it
     * sends no parameters.
     */
    fun trackFeedRefresh() {
        combinedAnalyticsStrategy.onEvent(AnalyticsEvent("c_feed_refresh", emptyMap()))
    }

    fun trackFeedError() {
        // The fixed offline message is wrapped in DynamicItemEventParams so it goes through the
        // same toMap conversion as item events. It then gets the OS name as layout id and the
        // plain screen name.
        val params = DynamicItemEventParams(
            message = "Looks like you’re offline. Please try again soon."
        )
            .toMap()
            .withLayoutId(deviceInfoUtil.getOsName())
            .withScreenName(screenName)
            .toMutableMap()
            .apply {
                val creativeId = ""
                if (creativeId.isNotBlank()) put("creative_id", creativeId)
            }

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_feed_error", params))
    }

    fun trackDynamicModuleClick(index: Int, title: String?, category: String) {

        // A null title is sent as an empty string, so the title key is always present, and the
        // index is stringified, e.g. 3 becomes "3".
        val params = mapOf(
            "screen" to screenName,
            "title" to title.orEmpty(),
            "type" to "button",
            "category" to category,
            "index" to index.toString()
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_module_click", params))
    }

    fun trackDynamicModuleView(index: Int, cardsInModule: Int, category: String) {
        val params = mapOf(
            "screen" to screenName,
            "index" to index.toString(),
            "category" to category,
            "cards_in_module" to cardsInModule.toString()
        )

        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_module_view", params))
    }

    fun trackNavbarClick(destination: String) {
        // Navbar clicks use the "screen:all" form instead of the module name.
        val params = mapOf("screen" to "$screenName:all", "title" to destination)
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_navbar_click", params))
    }

    fun trackAppNavClick(direction: String, elementType: String) {
        val params = mapOf("direction" to direction, "element_type" to elementType)
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_appnav_click", params))
    }

    fun trackListScroll(deltaY: Int) {
        // a positive delta scrolls down, a negative one up
        val direction =
            when {
                deltaY > 0 -> ScrollDirection.DOWN
                deltaY < 0 -> ScrollDirection.UP
                else -> ScrollDirection.UNKNOWN
            }.toDirectionString()

        // Only a direction that maps to a non-null string is logged. The item count is the
        // magnitude of the delta, so deltaY = -12 logs the UP string with list_items "12".
        if (direction != null) {
            val params = mapOf(
                "screen" to "$screenName:$moduleName",
                "type" to direction,
                "list_items" to abs(deltaY).toString(),
            )
            firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_list_scroll", params))
        }
    }

    /**
     * Story clicks are recorded by the snackbar tracker under "screen:top stories" with the given
     * action, and trackStoryClose reuses this with "close".
     */
    suspend fun sendStoryEvent(action: String) {
        repository.trackSnackbarClicked("$screenName:top stories", action)
    }

    suspend fun trackStoryClose() = sendStoryEvent("close")

    suspend fun trackStoryView() {
        // Uses the same "screen:top stories" key as sendStoryEvent, so views and clicks for a
        // screen's stories share one identifier.
        repository.trackSnackbarViewed("$screenName:top stories")
    }

    fun trackDynamicItemClick(position: Int, itemId: String, layoutType: String) {
        val params = linkedMapOf(
            "screen" to screenName,
            "source" to "storyteller",
            "type" to "card",
            "position" to position.toString(),
            "layout_type" to layoutType,
            "id" to itemId,
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_item_click", params))
    }

    companion object {
        /**
         * Requires T to be Identifiable, unlike sendFirebaseItemEvent, and sends to the combined
         * strategy under badgerEventName. Optional values are put after the screen name, so a
         * position of 4 is put as "position" = "4", replacing any same key from the item map.
         */
        fun <T : Identifiable> sendItemEvent(
            analytics: BaseAnalytics<T>,
            eventSubject: T,
            layoutType: String? = null,
            type: String? = null,
            position: Int? = null,
            groupId: String? = null,
            categoryName: String? = null,
        ) {
            val params = analytics.toAnalyticsItem(eventSubject).toMap()
                .withScreenName("${analytics.screenName}:${analytics.moduleName}")
                .toMutableMap()
                .applyIfNotNull(position) { put("position", it.toString()) }
                .applyIfNotNull(groupId) { put("module_id", it) }
                .applyIfNotNull(categoryName) { put("parent_module_category", it) }
                .applyIfNotNull(type) { put("type", it) }
                .applyIfNotNull(layoutType) { put("layout_type", it) }

            val event = AnalyticsEvent(analytics.badgerEventName, params)
            analytics.combinedAnalyticsStrategy.onEvent(event)
        }

        /**
         * Builds the same map as sendItemEvent but logs to Firebase under firebaseEventName.
         * Position comes before layoutType here and after it in sendItemEvent, so positional calls
         * cannot be moved between the two helpers unchanged.
         */
        fun <T> sendFirebaseItemEvent(
            analytics: BaseAnalytics<T>,
            eventSubject: T,
            position: Int? = null,
            layoutType: String? = null,
            type: String? = null,
            groupId: String? = null,
            categoryName: String? = null,
        ) {
            val params = analytics.toAnalyticsItem(eventSubject).toMap()
                .withScreenName("${analytics.screenName}:${analytics.moduleName}")
                .toMutableMap()
                .applyIfNotNull(position) { put("position", it.toString()) }
                .applyIfNotNull(groupId) { put("module_id", it) }
                .applyIfNotNull(categoryName) { put("parent_module_category", it) }
                .applyIfNotNull(type) { put("type", it) }
                .applyIfNotNull(layoutType) { put("layout_type", it) }

            val event = AnalyticsEvent(analytics.firebaseEventName, params)
            analytics.firebaseAnalyticsStrategy.logEvent(event)
        }
    }
}
