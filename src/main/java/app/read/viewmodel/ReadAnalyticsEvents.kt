/*
 * Maps feed models to DynamicItemEventParams for a BaseAnalytics subclass, which receives the four
 * analytics collaborators unchanged. toAnalyticsItem chooses fields by model type. Articles,
 * garretix items, chips and vertical videos each get fixed type, source and target labels, and any
 * other Identifiable yields default params. The module name, screen name and both event names are
 * fixed strings that override BaseAnalytics members.
 */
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
import events.CombinedAnalyticsStrategy
import app.analytics9.FirebaseAnalyticsStrategy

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
     * The same value is the category fallback inside toAnalyticsItem, so moduleName and that
     * fallback always match.
     */
    private val defaultSource = "all"
    override val moduleName: String = defaultSource

    private val articleFeedSource = "article_feed"
    override val screenName: String = articleFeedSource

    /**
     * For example, an article whose categoryName is blank gets category "all", and a null index
     * stays null instead of becoming the text "null".
     */
    override fun toAnalyticsItem(model: Identifiable): DynamicItemEventParams {
        // Fallback for items whose own logical source is blank
        val source = defaultSource
        return when(model){
            is ArticleFeedItemModel -> {
                DynamicItemEventParams(
                    id = model.id,
                    title = model.title,
                    type = model.provider,
                    source = "NATIVE",
                    publisher = model.publisher,
                    itemUri = Uri.parse(model.url),
                    target = "webview",
                    category = if (model.categoryName.isBlank()) source else model.categoryName,
                    index = model.index?.toString()
                )
            }
            is GarretixFeedItemModel -> {
                // Garretix items set no itemUri and report a fixed publisher and an inapp target.
                DynamicItemEventParams(
                    id = model.id,
                    title = model.title,
                    type = "GARRETIX",
                    source = "NATIVE",
                    publisher = "acme",
                    target = "inapp",
                    category = if (model.categoryName.isBlank()) source else model.categoryName,
                    index = model.index?.toString()
                )
            }
            is ChipModel -> {
                // Chips use their own id as the category and get target webview only when
                // clickAction is a WebviewUrl. Their index goes through plain toString, not the
                // null-safe call used for the other types.
                DynamicItemEventParams(
                    id = model.id,
                    title = model.title,
                    type = "GARRETIX",
                    target = if(model.clickAction is WebviewUrl) "webview" else "inapp",
                    category = model.id,
                    index = model.index.toString(),
                    layoutType = "Discover more"
                )
            }
            is VerticalVideoFeedItemModel -> {
                // Vertical videos report type SPONSORED and target video_feed, with the same
                // blank-category fallback as articles.
                DynamicItemEventParams(
                    id = model.id,
                    title = model.title,
                    type = "SPONSORED",
                    source = "NATIVE",
                    publisher = model.publisher,
                    target = "video_feed",
                    category = if (model.categoryName.isBlank()) source else model.categoryName,
                    index = model.index?.toString(),
                )
            }
            else -> {DynamicItemEventParams()}
        }
    }

    /**
     * The click event name feeds badgerEventName and the view event name feeds firebaseEventName.
     */
    private val itemViewEvent = "c_dynamic_item_view"
    private val itemClickEvent = "c_dynamic_item_click"
    override val badgerEventName: String = itemClickEvent

    override val firebaseEventName: String = itemViewEvent
}
