/*
 * Wraps an existing ad item as a companion: its size comes from the wrapped ad, its content is the
 * given markup, and every other field returns a fixed empty, false or null value.
 */
package ads.inline

import ads.AdItem

internal class CompanionAd(val originalAd: AdItem, private val content: String) : AdItem {
    override fun getWidth(): Int = originalAd.getWidth()
    override fun getHeight(): Int = originalAd.getHeight()
    override fun getContent(): String = content
    override fun getAuctionId(): String = ""
    override fun isVideo(): Boolean = false
    override fun getTargetingKey(): String = ""
    override fun getSessionId(): String = ""
    override fun type(): String = "companion"
    override fun isExpired(): Boolean = false
    override fun getTrackingUrls(event: AdEvent2): Collection<String>? = null
}
