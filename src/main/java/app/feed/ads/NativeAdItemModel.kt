/*
 * Describes one native ad entry in the feed: its title, image, description, logo, call to action,
 * ad choice link, and lists of impression and click tracker URLs, next to placement, ad unit and
 * fallback items. It passes the same seven shared fields to SimpleFeedItem and keeps index and
 * every creative field itself.
 */
package app.feed.ads

import ads.config3.AdFormat
import app.feed.model.Identifiable
import app.feed.model.LayoutMode

data class NativeAdItemModel(
    override val id: String,
    val parentId: String,
    val index: Int?,
    val adPlacement: String,
    val adUnitId: String,
    val adType: AdFormat,
    @JvmField val title: String,
    @JvmField val imageUrl: String,
    @JvmField val description: String,
    val callToActionUrl: String,
    val callToActionDescription: String,
    val logoIconUrl: String,
    val adChoiceUrl: String,
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
    val publisher: String,
    val fallbackItems: List<Identifiable>,
    val categoryId: String?,
    val parentLayoutType: LayoutMode?
) : SimpleFeedItem(id, parentId, adPlacement, adUnitId, fallbackItems, categoryId, parentLayoutType) {
    /**
     * Overrides only toString, so equals, hashCode and copy stay generated from the constructor.
     */
    override fun toString(): String =
        "ValuationEngineNativeAdItemModel(id=$id, parentId=$parentId, index=$index, adPlacement=$adPlacement" +
            ", adUnitId=$adUnitId, adType=$adType, title=$title, imageUrl=$imageUrl, description=$description" +
            ", callToActionUrl=$callToActionUrl, callToActionDescription=$callToActionDescription" +
            ", logoIconUrl=$logoIconUrl, adChoiceUrl=$adChoiceUrl, impressionTrackerUrls=$impressionTrackerUrls" +
            ", clickTrackerUrls=$clickTrackerUrls, publisher=$publisher, fallbackItems=$fallbackItems" +
            ", categoryId=$categoryId, parentLayoutType=$parentLayoutType)"
}
