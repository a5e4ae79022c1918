package app.read.viewmodel

import android.net.Uri
import app.analytics5.BaseAnalytics
import app.analytics5.DynamicItemEventParams
import app.analytics8.PrivacyPolicySnackbarTracker
import app.device.DeviceInfo2
import app.feed.chip.ChipModel
import app.feed.chip.WebviewUrl
import app.feed.model.ArticleFeedItemModel
import app.feed.model.Identifiable
import app.feed.model.GarretixFeedItemModel
import app.feed.model.VerticalVideoFeedItemModel
import analytics.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy

/**
 * Maps feed items to dynamic item analytics params for the article feed screen.
 */
class ReadAnalyticsEvents constructor(
    combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    deviceInfoUtil: DeviceInfo2,
    firebaseAnalyticsStrategy: FirebaseAnalyticsStrategy,
    privacyPolicySnackbarTracker: PrivacyPolicySnackbarTracker
) : BaseAnalytics<Identifiable>(
    combinedAnalyticsStrategy,
    deviceInfoUtil,
    firebaseAnalyticsStrategy,
    privacyPolicySnackbarTracker
) {
    /**
     * Serves as both the module name and the fallback logical source.
     */
    private val defaultSource = "all"
    override fun getModuleName():String {
        return defaultSource
    }

    private val articleFeedSource = "article_feed"
    override fun getScreenName(): String = articleFeedSource

    /**
     * Unmatched item types yield a default params object instead of failing.
     */
    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        // Fallback for items whose own logical source is blank
        val source = defaultSource
        return when(model){
            is ArticleFeedItemModel -> {
                // A blank logical source falls back to "all", e.g. "" becomes "all"; a null index
                // leaves position null.
                DynamicItemEventParams(
                    dynamicItemId = model.id,
                    headline = model.title,
                    contentType = model.contentType,
                    provider = "NATIVE",
                    publisher = model.publisher,
                    itemValue = Uri.parse(model.url),
                    destination = "webview",
                    logicalSource = if (model.logicalSource.isBlank()) source else model.logicalSource,
                    position = model.index?.toString()
                )
            }
            is GarretixFeedItemModel -> {
                // Smarticles have no url, so itemValue is left unset and the publisher is fixed.
                DynamicItemEventParams(
                    dynamicItemId = model.itemId,
                    headline = model.title,
                    contentType = "GARRETIX",
                    provider = "NATIVE",
                    publisher = "acme",
                    destination = "inapp",
                    logicalSource = if (model.logicalSource.isBlank()) source else model.logicalSource,
                    position = model.index?.toString()
                )
            }
            is ChipModel -> {
                // Chips use their own id as logical source, and index is non-null, so position is
                // always set.
                DynamicItemEventParams(
                    dynamicItemId = model.id,
                    headline = model.title,
                    contentType = "GARRETIX",
                    destination = if(model.clickAction is WebviewUrl) "webview" else "inapp",
                    logicalSource = model.id,
                    position = model.index.toString(),
                    placement = "Discover more"
                )
            }
            is VerticalVideoFeedItemModel -> {
                // Vertical videos are reported as sponsored content bound for the video feed.
                DynamicItemEventParams(
                    dynamicItemId = model.itemId,
                    headline = model.title,
                    contentType = "SPONSORED",
                    provider = "NATIVE",
                    publisher = model.publisher,
                    destination = "video_feed",
                    logicalSource = if (model.logicalSource.isBlank()) source else model.logicalSource,
                    position = model.index?.toString(),
                )
            }
            else -> {DynamicItemEventParams()}
        }
    }

    /**
     * View events go to Firebase, while the combined strategy receives click events.
     */
    private val itemViewEvent = "c_dynamic_item_view"
    private val itemClickEvent = "c_dynamic_item_click"
    override fun getCombinedEventName(): String = itemClickEvent

    override fun getFirebaseEventName(): String = itemViewEvent
}
