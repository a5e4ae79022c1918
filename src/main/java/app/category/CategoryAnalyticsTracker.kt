/*
 * Maps items of the categories feed to DynamicItemEventParams for the shared BaseAnalytics
 * pipeline. The overridden properties hand BaseAnalytics the module name, the screen name and both
 * event names. toAnalyticsItem picks fields by the model's runtime type. Native feed items and
 * chips are tagged differently.
 */
package app.category

import android.net.Uri
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ContentSection
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model.toFeedName

class CategoryAnalyticsTracker(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    privacyTracker: PrivacyPolicySnackbarTracker,
) : BaseAnalytics<Identifiable>(combinedAnalyticsStrategy, deviceInfoUtil, firebaseAnalyticsStrategy, privacyTracker) {

    /**
     * Also the fallback category for items whose categoryName is blank, so an article whose
     * categoryName is "" reports category "all".
     */
    private val categoryAnalyticsTag = "all"
    private val categoryTrackingId = ContentSection.CATEGORIES.toFeedName()
    private val itemViewEventName = "c_dynamic_item_view"
    private val itemClickEventName = "c_dynamic_item_click"

    /**
     * The click event name fills badgerEventName and the view event name fills firebaseEventName;
     * the screen name is the feed name of the CATEGORIES section.
     */
    override val moduleName: String = categoryAnalyticsTag
    override val badgerEventName: String = itemClickEventName
    override val firebaseEventName: String = itemViewEventName
    override val screenName: String = categoryTrackingId

    /**
     * The model's runtime type is checked in order. Articles, garretix and vertical videos report
     * source "NATIVE" and their index as a string, or null when absent. Chips report source
     * "card", layout "Discover more" and their own id as the category. Any other Identifiable
     * yields default-constructed params.
     */
    internal override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        // A chip whose clickAction is a WebviewUrl gets target "webview"; every other click action
        // gets "inapp".
        return when (model) {
            is ArticleFeedItemModel -> DynamicItemEventParams(
                id = model.id,
                title = model.title,
                type = model.provider,
                publisher = model.publisher,
                itemUri = Uri.parse(model.url),
                index = model.index?.toString(),
                source = "NATIVE",
                category = model.categoryName.ifBlank { categoryAnalyticsTag }
            )
            is GarretixFeedItemModel -> DynamicItemEventParams(
                id = model.id,
                title = model.title,
                type = "GARRETIX",
                publisher = "contentco",
                index = model.index?.toString(),
                source = "NATIVE",
                category = model.categoryName.ifBlank { categoryAnalyticsTag }
            )
            is VerticalVideoFeedItemModel -> DynamicItemEventParams(
                id = model.id,
                title = model.title,
                type = "SPONSORED",
                publisher = model.publisher,
                target = "video_feed",
                index = model.index?.toString(),
                source = "NATIVE",
                category = model.categoryName.ifBlank { categoryAnalyticsTag }
            )
            is ChipModel -> DynamicItemEventParams(
                id = model.id,
                title = model.title,
                type = "GARRETIX",
                target = if (model.clickAction is WebviewUrl) "webview" else "inapp",
                index = "${model.index}",
                source = "card",
                category = model.id,
                layoutType = "Discover more"
            )
            else -> DynamicItemEventParams()
        }
    }
}
