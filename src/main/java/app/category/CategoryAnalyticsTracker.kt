package app.category

import android.net.Uri
import app.analytics.strategy.CombinedAnalyticsStrategy
import app.analytics.strategy.FirebaseAnalyticsStrategy
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.ContentSection
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import app.feed.model.toFeedName

/**
 * Maps category feed items to dynamic item view and click analytics events.
 */
class CategoryAnalyticsTracker(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo,
    private val firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    privacyTracker: PrivacyPolicySnackbarTracker?,
) : BaseAnalytics<Identifiable>(combinedAnalyticsStrategy, deviceInfoUtil, firebaseAnalyticsStrategy, privacyTracker) {

    /**
     * Module name, also the fallback layout source when an item's name is blank.
     */
    private val categoryAnalyticsTag = "all"
    /**
     * Tracking id shared by every item tracked from this screen.
     */
    private val categoryTrackingId = ContentSection.CATEGORIES.toFeedName()
    private val itemViewEventName = "c_dynamic_item_view"
    private val itemClickEventName = "c_dynamic_item_click"

    /**
     * Every item on this screen reports under the same module and event names.
     */
    override fun getModuleName(): String = categoryAnalyticsTag
    override fun getCombinedEventName(): String = itemClickEventName
    override fun getItemViewEventName(): String = itemViewEventName
    override fun getCategoryId(): String = categoryTrackingId

    /**
     * Each model type sets its own item type and layout fields; unknown types still return empty
     * params rather than failing.
     */
    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        return when (model) {
            is ArticleFeedItemModel -> DynamicItemEventParams(
                itemId = model.id,
                itemName = model.title,
                itemType = model.provider,
                itemSource = model.publisher,
                itemSite = Uri.parse(model.url),
                itemPosition = model.index?.toString(),
                layoutType = "NATIVE",
                layoutSource = model.categoryName.ifBlank { categoryAnalyticsTag }
            )
            is GarretixFeedItemModel -> DynamicItemEventParams(
                itemId = model.itemId,
                itemName = model.title,
                itemType = "GARRETIX",
                itemSource = "contentco",
                itemPosition = model.index?.toString(),
                layoutType = "NATIVE",
                layoutSource = model.layoutType.ifBlank { categoryAnalyticsTag }
            )
            is VerticalVideoFeedItemModel -> DynamicItemEventParams(
                itemId = model.itemId,
                itemName = model.title,
                itemType = "SPONSORED",
                itemSource = model.publisher,
                itemTemplate = "video_feed",
                itemPosition = model.index?.toString(),
                layoutType = "NATIVE",
                layoutSource = model.categoryName.ifBlank { categoryAnalyticsTag }
            )
            is ChipModel -> DynamicItemEventParams(
                itemId = model.id,
                itemName = model.title,
                itemType = "GARRETIX",
                itemTemplate = if (model.clickAction is WebviewUrl) "webview" else "inapp",
                itemPosition = "${model.index}",
                layoutType = "card",
                layoutSource = model.id,
                componentTitle = "Discover more"
            )
            else -> DynamicItemEventParams()
        }
    }
}
