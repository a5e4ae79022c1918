/*
 * Models a Taboola recommendation slot either while it loads or once its recommendation item
 * arrives, and turns either state into an ad creative config chosen by its format.
 */
package app.feed.ads

import ads.config3.AdCreative
import ads.config3.TaboolaSponsoredBannerConfig
import ads.config3.TaboolaSponsoredMpuConfig
import com.taboola.android.tblnative.TBLRecommendationItem

sealed class TaboolaItemModel {

    abstract val id: String

    abstract val adUnitId: String

    abstract val adPlacement: String

    abstract val taboolaItemLayoutType: AdFormat


    data class Loading(
        override val id: String,
        override val adUnitId: String,
        override val adPlacement: String,
        override val taboolaItemLayoutType: AdFormat,
    ) : TaboolaItemModel()

    data class Content(
        override val id: String,
        override val adUnitId: String,
        override val adPlacement: String,
        override val taboolaItemLayoutType: AdFormat,
        val taboolaItem: TBLRecommendationItem,
    ) : TaboolaItemModel()

    /**
     * Only MPU yields an MPU config; banner, grid item and carousel item all map to the sponsored
     * banner config, each built from the same id, ad unit and placement.
     */
    fun toAdModel(): AdCreative =
        when (taboolaItemLayoutType) {
            AdFormat.BANNER ->
                TaboolaSponsoredBannerConfig(id, adUnitId, adPlacement)
            AdFormat.MPU -> TaboolaSponsoredMpuConfig(id, adUnitId, adPlacement)
            AdFormat.GRID_ITEM ->
                TaboolaSponsoredBannerConfig(id, adUnitId, adPlacement)
            AdFormat.CAROUSEL_ITEM ->
                TaboolaSponsoredBannerConfig(id, adUnitId, adPlacement)
        }

    companion object {
        // Loading model filled with dummy values
        val placeholder = Loading("id", "adUnitId", "adPlacement", AdFormat.BANNER)
    }
}
