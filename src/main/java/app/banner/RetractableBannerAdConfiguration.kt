/*
 * Bundles the optional banner ad item, a show flag and the banner's refresh interval.
 */
package app.banner

import app.feed.ads.FeedItem2
import status.time.Seconds

data class RetractableBannerAdConfiguration(
    val adItem: FeedItem2?,
    val shouldShowRetractableBanner: Boolean,
    val refreshingTimeSeconds: Seconds,
) {
    /**
     * This is written by hand, so any added or renamed property must also be edited here to appear
     * in the output.
     */
    override fun toString(): String =
        "RetractableBannerAdConfiguration(" +
            "adItem=$adItem, " +
            "shouldShowRetractableBanner=$shouldShowRetractableBanner, " +
            "refreshingTimeSeconds=$refreshingTimeSeconds" +
            ")"
}
