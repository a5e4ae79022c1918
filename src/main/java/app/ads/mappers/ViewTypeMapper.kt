/*
 * Translates ad config and proto enums into the app's feed view types, ad SDK providers and ad
 * formats, which are used when building feed ad items. The view type mappers map each named size
 * one to one and use a caller-chosen fallback only for the unspecified case.
 */
package app.ads.mappers

import ads.config2.AdProvider
import ads.config2.ArticleViewType
import ads.config3.AdSdkProvider
import app.feed.view.FeedViewType
import com.lanvora.contentapp.proto.GoogleViewType
import com.lanvora.contentapp.proto.NimbusItem
import ads.config3.AdFormat

object ViewTypeMapper {

    /**
     * Unspecified resolves to the given fallback, or to VIEW_TYPE_UNSPECIFIED when the fallback is
     * null, while UNRECOGNIZED is kept and never falls back. For example, passing
     * VIEW_TYPE_ARTICLE turns VIEW_TYPE_UNSPECIFIED into VIEW_TYPE_ARTICLE.
     */
    fun ArticleViewType.mapViewType(feedViewType: FeedViewType?): FeedViewType =
        when (this) {
            ArticleViewType.VIEW_TYPE_SMALL -> FeedViewType.VIEW_TYPE_SMALL
            ArticleViewType.VIEW_TYPE_MEDIUM -> FeedViewType.VIEW_TYPE_MEDIUM
            ArticleViewType.VIEW_TYPE_LARGE -> FeedViewType.VIEW_TYPE_LARGE
            ArticleViewType.VIEW_TYPE_ARTICLE -> FeedViewType.VIEW_TYPE_ARTICLE
            ArticleViewType.VIEW_TYPE_CARD -> FeedViewType.VIEW_TYPE_CARD
            ArticleViewType.VIEW_TYPE_ADAPTIVE -> FeedViewType.VIEW_TYPE_ADAPTIVE
            ArticleViewType.VIEW_TYPE_HALF_SCREEN -> FeedViewType.VIEW_TYPE_HALF_SCREEN
            ArticleViewType.VIEW_TYPE_COLLAPSIBLE -> FeedViewType.VIEW_TYPE_COLLAPSIBLE
            ArticleViewType.VIEW_TYPE_UNSPECIFIED -> feedViewType ?: FeedViewType.VIEW_TYPE_UNSPECIFIED
            ArticleViewType.UNRECOGNIZED -> FeedViewType.UNRECOGNIZED
}

    /**
     * Follows the same rule as mapViewType for proto GoogleViewType values: only
     * GOOGLE_VIEW_TYPE_UNSPECIFIED uses the fallback.
     */
    fun mapGoogleViewType(viewType: GoogleViewType, feedViewType: FeedViewType?): FeedViewType =
        when (viewType) {
            GoogleViewType.GOOGLE_VIEW_TYPE_SMALL -> FeedViewType.VIEW_TYPE_SMALL
            GoogleViewType.GOOGLE_VIEW_TYPE_CARD -> FeedViewType.VIEW_TYPE_CARD
            GoogleViewType.GOOGLE_VIEW_TYPE_MEDIUM -> FeedViewType.VIEW_TYPE_MEDIUM
            GoogleViewType.GOOGLE_VIEW_TYPE_LARGE -> FeedViewType.VIEW_TYPE_LARGE
            GoogleViewType.GOOGLE_VIEW_TYPE_ARTICLE -> FeedViewType.VIEW_TYPE_ARTICLE
            GoogleViewType.GOOGLE_VIEW_TYPE_ADAPTIVE -> FeedViewType.VIEW_TYPE_ADAPTIVE
            GoogleViewType.GOOGLE_VIEW_TYPE_HALF_SCREEN -> FeedViewType.VIEW_TYPE_HALF_SCREEN
            GoogleViewType.GOOGLE_VIEW_TYPE_COLLAPSIBLE -> FeedViewType.VIEW_TYPE_COLLAPSIBLE
            GoogleViewType.GOOGLE_VIEW_TYPE_UNSPECIFIED -> feedViewType ?: FeedViewType.VIEW_TYPE_UNSPECIFIED
            GoogleViewType.UNRECOGNIZED -> FeedViewType.UNRECOGNIZED
        }

    /**
     * The when has no else branch, so it must list every AdProvider value, and a new provider
     * needs a case here before this compiles.
     */
    fun AdProvider.mapAdProvider(): AdSdkProvider =
        when (this) {
            AdProvider.ADMOB -> AdSdkProvider.ADMOB_SDK
            AdProvider.GAM -> AdSdkProvider.GAM_SDK
            AdProvider.GAM_APS -> AdSdkProvider.GAM_APS
        }

    /**
     * Nimbus layouts other than banner, MPU and dynamic, unrecognised ones included, become UNSPECIFIED.
     */
    fun mapNimbusLayoutType(layoutType: NimbusItem.LayoutType?): AdFormat =
        when (layoutType) {
            // A null layoutType also reaches the else branch and yields UNSPECIFIED.
            NimbusItem.LayoutType.LAYOUT_TYPE_BANNER -> AdFormat.BANNER
            NimbusItem.LayoutType.LAYOUT_TYPE_MPU -> AdFormat.MPU
            NimbusItem.LayoutType.LAYOUT_TYPE_DYNAMIC -> AdFormat.DYNAMIC
            else -> AdFormat.UNSPECIFIED
        }
}
