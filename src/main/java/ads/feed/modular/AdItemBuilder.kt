/*
 * Turns a placeholder feed slot into a concrete ad item. The slot's screen metrics become
 * AdDimensions, which go with adSource to valuationEngineRepository to get an AdResult. The slot
 * is then destructured, and torroZaRepository is asked for an extra string for the same slot. The
 * slot's format (banner or MPU) and the result variant together pick one item model, and markup
 * results get that string injected into their HTML. A null or NoAd result, or any other format,
 * yields null.
 */
package ads.feed.modular

import ads.config3.AdFormat
import ads.mediation.AdMediationProvider
import ads.mediation.HtmlInjector
import fetching.AdDimensions
import ads.AdResult
import app.feed.ads.FeedItem2
import app.feed.ads.MpuAdItemModel
import app.feed.ads.NativeAdItemModel
import app.feed.ads.PlaceholderAdItemModel
import app.feed.ads.ValuationEngineSponsoredBannerAdItemModel
import app.feed.ads.ValuationEngineSponsoredMpuAdItemModel
import app.feed.ads.ValuationEngineBannerAdItemModel
import data.remote.EventRepository

class AdItemBuilder(
    private val valuationEngineRepository: EventRepository,
    private val torroZaRepository: AdMediationProvider
) {

    /**
     * Suspends through two repository calls in sequence. fetchAd runs only after a non-null result
     * arrives and before the format is checked.
     */
    suspend fun buildAdItem(item: PlaceholderAdItemModel, adSource: String): FeedItem2? {

        return item?.let {
            // Positional destructuring takes the first three components as width in px, height in
            // px and width in dp, so reordering that type's properties would silently swap them.
            val (screenWidthPx, screenHeightPx, screenWidthDp) = item.fetchingContentParams
            val adDimensions = AdDimensions(screenWidthPx, screenHeightPx, screenWidthDp)

            // A null result ends the whole method with null before fetchAd or any model is
            // reached, and a non-null value of another type throws ClassCastException.
            val adResult =
                valuationEngineRepository.logEvent(adDimensions, adSource) as AdResult? ?: return null

            // Binds by component position, skipping the seventh, so every name here depends on
            // PlaceholderAdItemModel's component order, not its property names.
            val (
                id, parentId, index, adPlacement,
                adUnitId, adType, _, fallbackItems,
                categoryId, parentLayoutType
            ) = item

            // May be null, and only the markup branches use it.
            val torroZaAd: String? = torroZaRepository.fetchAd(item)

            // The outer when picks the slot format and the inner when picks the result variant.
            // Only native results carry fallbackItems; the other models get an empty list.
            val adItem: FeedItem2? = when (adType) {

                AdFormat.BANNER -> {

                    // NoAd is matched by equality rather than by type; it yields null.
                    when (adResult) {
                        is AdResult.TaboolaAdResult -> {
                            // Eleven components with positions 1, 3 and 7 skipped, so the names
                            // follow the payload's component order.
                            val (
                                _, clickThroughUrl, _, label, type, title,
                                _, thumbnail, impressionUrls, clickUrls, storyUrl
                            ) = adResult.taboolaAdResult
                            // The result's own type replaces the slot's adType, and only the
                            // thumbnail's name is passed.
                            ValuationEngineSponsoredBannerAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                adUnitId,
                                type,
                                title,
                                label,
                                thumbnail.name,
                                "VALUATION_ENGINE",
                                clickThroughUrl,
                                storyUrl,
                                impressionUrls,
                                clickUrls,
                                emptyList(),
                                categoryId,
                                parentLayoutType
                            )
                        }

                        is AdResult.MarkupAdResult -> {
                            // Ten components; label, width, height, html, title and type come from
                            // positions 3, 4, 5, 7, 8 and 10.
                            val (
                                _, _, label, width, height,
                                _, html, title, _, type
                            ) = adResult.markupAdResult
                            // The model receives the injected HTML, not the raw markup.
                            val extractedHtml =
                                HtmlInjector.injectIntoBody(html, torroZaAd)
                            // This model takes no adUnitId and expects the HTML before title and
                            // label.
                            ValuationEngineBannerAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                type,
                                width,
                                height,
                                extractedHtml,
                                title,
                                label,
                                emptyList(),
                                categoryId,
                                parentLayoutType
                            )
                        }

                        is AdResult.NativeAdResult -> {

                            // Eleven components with only the first skipped. Thumbnail and
                            // thumbnailUrl are separate values, and both are passed on.
                            val (
                                _, title, label, thumbnail,
                                adSourceUrl, adTitle, clickThroughUrl,
                                thumbnailUrl, storyUrl, impressionUrl, adVendor
                            ) = adResult.nativeAdResult

                            // The format is fixed to BANNER here rather than taken from the
                            // result's type.
                            NativeAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                adUnitId,
                                AdFormat.BANNER,
                                title,
                                label,
                                thumbnail,
                                adSourceUrl,
                                adTitle,
                                clickThroughUrl,
                                adVendor,
                                thumbnailUrl,
                                storyUrl,
                                impressionUrl,
                                fallbackItems,
                                categoryId,
                                parentLayoutType
                            )
                        }

                        AdResult.NoAd -> null
                    }
                }

                // Mirrors the banner branch, with MPU-specific models for sponsored and markup
                // results and the native model tagged MPU.
                AdFormat.MPU -> {

                    when (adResult) {
                        is AdResult.TaboolaAdResult -> {
                            val (
                                _, clickThroughUrl, _, label, type, title,
                                _, thumbnail, impressionUrls, clickUrls, storyUrl
                            ) = adResult.taboolaAdResult
                            ValuationEngineSponsoredMpuAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                adUnitId,
                                type,
                                title,
                                label,
                                thumbnail.name,
                                "VALUATION_ENGINE",
                                clickThroughUrl,
                                storyUrl,
                                impressionUrls,
                                clickUrls,
                                emptyList(),
                                categoryId,
                                parentLayoutType
                            )
                        }

                        is AdResult.MarkupAdResult -> {

                            val (
                                _, _, label, width, height,
                                _, html, title, _, type
                            ) = adResult.markupAdResult

                            val extractedHtml =
                                HtmlInjector.injectIntoBody(html, torroZaAd)

                            // Here title and label come before the HTML, the reverse of the banner
                            // markup model, so the positional arguments must follow each
                            // constructor.
                            MpuAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                type,
                                width,
                                height,
                                title,
                                label,
                                extractedHtml,
                                emptyList(),
                                categoryId,
                                parentLayoutType
                            )
                        }

                        is AdResult.NativeAdResult -> {
                            val (
                                _, title, label, thumbnail,
                                adSourceUrl, adTitle, clickThroughUrl,
                                thumbnailUrl, storyUrl, impressionUrl, adVendor
                            ) = adResult.nativeAdResult

                            NativeAdItemModel(
                                id,
                                parentId,
                                index,
                                adPlacement,
                                adUnitId,
                                AdFormat.MPU,
                                title,
                                label,
                                thumbnail,
                                adSourceUrl,
                                adTitle,
                                clickThroughUrl,
                                adVendor,
                                thumbnailUrl,
                                storyUrl,
                                impressionUrl,
                                fallbackItems,
                                categoryId,
                                parentLayoutType

                            )

                        }

                        AdResult.NoAd -> null
                    }
                }

                else -> null
            }
            adItem
        }
    }
}
