package ads

import ads.inline.AdEvent2

/**
 * A served programmatic ad (Nimbus): its size and markup, its auction and session, whether it is
 * a video, when it expires, and the tracking urls to call for each ad event. A companion ad wraps
 * the ad it belongs to (CompanionAd).
 */
interface AdItem {

    fun getWidth(): Int

    fun getHeight(): Int

    /** The markup that renders the ad. */
    fun getContent(): String

    fun getAuctionId(): String

    fun isVideo(): Boolean

    fun getTargetingKey(): String

    fun getSessionId(): String

    /** The kind of ad, as "static", "video" or "companion". */
    fun type(): String

    fun isExpired(): Boolean

    /** The urls to call when [event] happens; null when the ad reports none. */
    fun getTrackingUrls(event: AdEvent2): Collection<String>?
}
