/*
 * Describes one Nimbus interstitial placement as an AdInfo, with adLoadCallback serving as its
 * fallback config. Equality and hashing cover the four constructor fields, and toString prints an
 * extra callback slot that is always null.
 */
package app.ads7

class NimbusInterstitialAdConfig(
    private val adUnitId: String,
    val adPlacement: String,
    val screenName: String,
    val adLoadCallback: AdConfig?,
): AdInfo {
    override fun getAdFormat(): String = adPlacement

    /**
     * May be null, in which case there is no fallback.
     */
    override fun getFallbackConfig(): AdConfig? = adLoadCallback

    override fun getCreativeId(): String = screenName

    override fun getAdUnitId() = adUnitId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NimbusInterstitialAdConfig) return false

        if (adUnitId != other.adUnitId) return false
        if (adPlacement != other.adPlacement) return false
        if (screenName != other.screenName) return false
        if (adLoadCallback != other.adLoadCallback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + adPlacement.hashCode()
        result = 31 * result + screenName.hashCode()
        // A null adLoadCallback contributes 0.
        result = 31 * result + (adLoadCallback?.hashCode() ?: 0)
        // adShowCallback is always null and hashes to 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "NimbusInterstitialAdConfig(adUnitId=$adUnitId, adPlacement=$adPlacement, screenName=$screenName, adLoadCallback=$adLoadCallback, adShowCallback=null)"
    }
}
