/*
 * Builds analytics events for the "garretix" screen and its onboarding notification dialog, and
 * sends them to one of two strategies. Article, scroll and navigation events are built from
 * DynamicItemEventParams maps tagged with the "garretix" screen name and go to combinedStrategy.
 * The dialog view and click events use hand-written maps and go only to firebaseStrategy. The
 * toEventParams extension turns a model into GarretixEventParams, which trackGarretixEvent then
 * sends.
 */
package app.analytics11

import analytics.AnalyticsEvent
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.DynamicItemEventParams
import app.analytics5.toMap
import app.analytics5.withScreenName
import app.model3.GarretixModel
import direction.ScrollDirection
import direction.toDirectionString

class NotificationAnalytics(
    private val combinedStrategy: CombinedAnalyticsStrategy,
    private val firebaseStrategy: FirebaseAnalyticsStrategy
) {

    /**
     * As a member extension, this can only be called with a NotificationAnalytics instance in
     * scope. fromNotificationBell has no default, so callers must always pass it.
     */
    fun GarretixModel.toEventParams(
        medium: String? = null,
        fromNotificationBell: Boolean?
    ) = GarretixEventParams(
        id,
        medium,
        title,
        when (fromNotificationBell) {
            // Only true yields a value, and it fills layoutType, the fourth field. For example, a
            // call with fromNotificationBell = false gives a null layoutType.
            true -> "notification bell"
            false -> null
            null -> null
        },
    )

    /**
     * The publisher is fixed to "acme", and the layout type and medium come straight from params.
     */
    fun trackGarretixEvent(eventType: String, params: GarretixEventParams) {
        AnalyticsEvent(
            eventType,
            // The screen name is set through withScreenName, as "garretix".
            DynamicItemEventParams(
                id = params.id,
                title = params.title,
                publisher = "acme",
                layoutType = params.layoutType,
                medium = params.medium,
            ).toMap().withScreenName("garretix")
        ).also(combinedStrategy::onEvent)
    }

    /**
     * The title sent is the enum's label, not its name. For example, DONT_ALLOW sends "Don't
     * allow".
     */
    fun trackOnboardingClick(title: PermissionAnswer) {
        AnalyticsEvent(
            "c_onboard_click", mapOf(
                "screen" to "onboarding:notification dialog:garretix",
                "type" to "text",
                "title" to title.value
            )
        ).also(firebaseStrategy::onEvent)
    }

    /**
     * A direction with no string form logs nothing; the scroll position goes out as the length.
     */
    fun logScroll(garretixModel: GarretixModel, direction: ScrollDirection, position: Int) {
        val type = direction.toDirectionString() ?: return
        AnalyticsEvent(
            "c_article_scroll",
            DynamicItemEventParams(
                id = garretixModel.id,
                title = garretixModel.title,
                type = type,
                length = position.toString(),
            ).toMap().withScreenName("garretix")
        ).also(combinedStrategy::onEvent)
    }

    fun logPublisherChipClick(title: String) {
        AnalyticsEvent(
            "c_appnav_click",
            DynamicItemEventParams(
                title = title,
                type = ClickSource.CHIP.name.lowercase(),
            ).toMap().withScreenName("garretix")
        ).also(combinedStrategy::onEvent)
    }

    fun logNotificationDialogView() {
        AnalyticsEvent(
            "c_onboard_view", mapOf(
                "screen" to "onboarding:notification dialog:garretix"
            )
        ).also(firebaseStrategy::onEvent)
    }

    /**
     * The type is the lowercased enum name. For example, BACK_NAVIGATION_BUTTON becomes
     * "back_navigation_button".
     */
    fun logArticleClose(type: ClickSource, garretixModel: GarretixModel) {
        AnalyticsEvent(
            "c_article_close",
            DynamicItemEventParams(
                id = garretixModel.id,
                title = garretixModel.title,
                type = type.name.lowercase(),
            ).toMap().withScreenName("garretix")
        ).also(combinedStrategy::onEvent)
    }

    /**
     * layoutType is the field that carries "notification bell" when the model is converted by
     * toEventParams.
     */
    data class GarretixEventParams(
        val id: String,
        val medium: String?,
        val title: String?,
        val layoutType: String?,
    )

    enum class ClickSource {
        BACK_NAVIGATION_BUTTON,
        BUTTON,
        CHIP
    }

    enum class PermissionAnswer(val value: String) {
        ALLOW("Allow"),
        DONT_ALLOW("Don't allow"),
    }
}
