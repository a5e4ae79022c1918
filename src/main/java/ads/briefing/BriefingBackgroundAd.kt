/*
 * Pairs an ad placement type with its tracked feed item.
 */
package ads.briefing

import app.feed.ads.TrackedFeedItem

data class BriefingBackgroundAd(
        val type: AdPlacement,
        val adItem: TrackedFeedItem
)
